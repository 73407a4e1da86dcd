/*
 * Stand-in for the Unity Ads SDK's listener, which is not to be had here: the calls that
 * UnityAdsAndroid receives.
 */
package com.unity3d.ads;

public interface IUnityAdsListener {

	void onUnityAdsReady(String placementId);

	void onUnityAdsStart(String placementId);

	void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
