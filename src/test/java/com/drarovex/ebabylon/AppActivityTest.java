/*
 * Launches AppActivity under Robolectric and checks that creating it leaves both ad bridges
 * reporting interstitial and rewarded ads available and shows a ChartBoost toast. The other test
 * classes reuse launch and nativeCalls.
 */
package com.drarovex.ebabylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	static AppActivity launch() {
		// setup() runs the activity through create, start and resume, so onCreate has built and
		// initialised every bridge before the caller gets it.
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/** What the native side has been called with, in order. */
	static List<String> nativeCalls() {
		return ShadowLog.getLogsForTag("native").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startSetsTheAdServicesGoing() {
		AppActivity activity = launch();

		assertTrue(activity.unityAdsAndroid.isInterstitialAvailable());
		assertTrue(activity.unityAdsAndroid.isRewardedAvailable());
		assertTrue(activity.revMobAndroid.isInterstitialAvailable());
		assertTrue(activity.revMobAndroid.isRewardedAvailable());
		assertEquals("Init ChartBoost", ShadowToast.getTextOfLatestToast());
	}
}
