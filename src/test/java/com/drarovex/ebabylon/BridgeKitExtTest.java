/*
 * Exercises the BridgeKitExt that AppActivity builds: setters that forward values to native code,
 * package lookup and launching, the mapping between display rotation and numeric orientation
 * codes, and logging and toasts. Each test gets a freshly launched activity from the @Before
 * method, and Robolectric's shadows provide the package manager, display and toast state that the
 * assertions read.
 */
package com.drarovex.ebabylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.view.Surface;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridgeKitExtTest {

	private AppActivity activity;
	private BridgeKitExt bridge;

	@Before
	public void launch() {
		activity = AppActivityTest.launch();
		bridge = activity.bridgeKitExt;
	}

	@Test
	public void eachSetterSendsBothValuesToNativeCode() {
		bridge.setIntValue(7);
		bridge.setDoubleValue(3.25);

		// The first callback carries 0 as the double because setDoubleValue has not run yet, and
		// the second repeats 7, so each setter sends the current pair rather than only the changed
		// value.
		assertEquals(Arrays.asList("BridgeKitExt.bridgeCallback 7 0", "BridgeKitExt.bridgeCallback 7 3.25"),
				AppActivityTest.nativeCalls());
		assertEquals(7, bridge.getIntValue());
		assertEquals(3.25, bridge.getDoubleValue(), 0);
	}

	@Test
	public void looksUpAndOpensOtherApps() {
		String target = "com.edicionesbabylon.mimitos";
		// Before the package is registered, lookup is false, getAppVersion gives "none" and
		// opening the package starts no activity.
		assertFalse(bridge.isPackageInstalled(activity, target));
		assertEquals("none", bridge.getAppVersion(activity));
		bridge.openApplication(activity, target);
		assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

		PackageInfo info = new PackageInfo();
		info.packageName = target;
		info.versionName = "2.1";
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		packageManager.installPackage(info);
		ComponentName launcher = new ComponentName(target, target + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// The MAIN action and LAUNCHER category filter give the package an activity for
		// openApplication to start, which is then matched by its component.
		packageManager.addActivityIfNotPresent(launcher);
		packageManager.addIntentFilterForActivity(launcher, filter);

		assertTrue(bridge.isPackageInstalled(activity, target));
		assertEquals("2.1", bridge.getAppVersion(activity));
		bridge.openApplication(activity, target);
		assertEquals(launcher, shadowOf(activity.getApplication()).getNextStartedActivity().getComponent());
	}

	@Test
	public void mapsRotationsAndOrientationCodes() {
		// Pairs of display rotation and expected code: 0 degrees gives 1, 90 gives 3, 180 gives 0
		// and 270 gives 2.
		int[][] rotationCodes = {{Surface.ROTATION_0, 1}, {Surface.ROTATION_90, 3}, {Surface.ROTATION_180, 0},
				{Surface.ROTATION_270, 2}};
		for (int[] rotationCode : rotationCodes) {
			shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotationCode[0]);
			assertEquals(rotationCode[1], bridge.getDeviceOrientation(activity));
		}

		// Pairs of requested code and resulting screen orientation: 1 is portrait, 2 is reverse
		// landscape, 3 is landscape, and 0 is landscape as well.
		int[][] requestedOrientations = {{1, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT},
				{2, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE}, {3, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE},
				{0, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE}};
		for (int[] requested : requestedOrientations) {
			bridge.setOrientation(activity, requested[0]);
			assertEquals(requested[1], activity.getRequestedOrientation());
		}
	}

	@Test
	public void logsAndToastsText() {
		bridge.sendLogMessage("from native");
		// The message is logged under the tag BridgeKitExt. The toast is checked straight after
		// the call, so the test expects it to be shown by the time toastOnUiThread returns.
		assertEquals("from native", ShadowLog.getLogsForTag("BridgeKitExt").get(0).msg);

		bridge.toastOnUiThread(activity, "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
