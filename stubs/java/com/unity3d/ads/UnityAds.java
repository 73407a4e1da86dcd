/*
 * Stand-in for the Unity Ads SDK, which is not to be had here. No ad is fetched or drawn:
 * initialize makes every non-empty placement ready, and show reports the ad as started and
 * completed to the listener, or reports an error.
 */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	/**
	 * Only COMPLETED here; Unity's FinishState also has SKIPPED and ERROR.
	 */
	public enum FinishState { COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

	private static IUnityAdsListener listener;
	private static boolean initialized;

	public static boolean isSupported() {
		return true;
	}

	public static void setListener(IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
		listener = unityAdsListener;
		initialized = true;
	}

	public static boolean isReady(String placementId) {
		return initialized && placementId != null && !placementId.isEmpty();
	}

	public static void show(Activity activity, String placementId) {
		if (!initialized) {
			listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "show called before initialize");
		} else if (!isReady(placementId)) {
			listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "no placement to show");
		} else {
			listener.onUnityAdsStart(placementId);
			listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
		}
	}
}
