/*
 * Checks the native callbacks that the Unity Ads bridge sends when an ad plays through and when
 * the SDK reports an error.
 */
package com.drarovex.ebabylon;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.UnityAds;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAndroidTest {

	@Test
	public void shownAdsReachNativeCodeAsDisplayedThenDismissed() {
		UnityAdsAndroid unityAds = AppActivityTest.launch().unityAdsAndroid;
		unityAds.showInterstitial();
		unityAds.showRewardedVideo();

		assertEquals(Arrays.asList("UnityAdsAndroid.onInterstitialAddDisplayed", "UnityAdsAndroid.onInterstitialAddDismissed",
				"UnityAdsAndroid.onRewardedAddDisplayed", "UnityAdsAndroid.onRewardedAddDismissed"),
				AppActivityTest.nativeCalls());
	}

	@Test
	public void anErrorFromTheSdkReachesNativeCode() {
		// An empty placement passes the initialized check but fails isReady, so UnityAds reports
		// SHOW_ERROR, which reaches native code as a single not-available call.
		UnityAds.show(AppActivityTest.launch(), "");

		assertEquals(Arrays.asList("UnityAdsAndroid.unityAddNotAvailable"), AppActivityTest.nativeCalls());
	}
}
