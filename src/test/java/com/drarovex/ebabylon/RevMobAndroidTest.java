/*
 * Checks the order of native callbacks when each RevMob ad cached during launch is shown twice.
 */
package com.drarovex.ebabylon;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevMobAndroidTest {

	@Test
	public void shownAdsReachNativeCodeAndAreUsedUp() {
		RevMobAndroid revMob = AppActivityTest.launch().revMobAndroid;
		revMob.showInterstitial();
		revMob.showInterstitial();
		revMob.showRewardedVideo();
		revMob.showRewardedVideo();

		// Each placement is cached once, so each second show fails with a not-available call. Rm
		// reports a rewarded video as displayed, completed and dismissed, and the completion and
		// the dismissal each produce a dismissed call.
		assertEquals(Arrays.asList("RevMobAndroid.onInterstitialAddDisplayed", "RevMobAndroid.onInterstitialAddDismissed",
				"RevMobAndroid.revMobInterstitialNotAvailableCallback",
				"RevMobAndroid.onRewardAddDisplayed", "RevMobAndroid.onRewardedAddDismissed", "RevMobAndroid.onRewardedAddDismissed",
				"RevMobAndroid.revMobRewardNotAvailableCallback"),
				AppActivityTest.nativeCalls());
	}
}
