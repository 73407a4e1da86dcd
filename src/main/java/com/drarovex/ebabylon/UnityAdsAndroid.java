/*
 * Wraps Unity Ads with a fixed game id and two placement ids, interstitial and rewarded, and
 * forwards ad lifecycle events to native code. initUnity registers a private listener and
 * initializes the SDK only when the device is supported. The listener routes each start or finish
 * event by placement id to the matching native callback and reports any SDK error as unavailable.
 * The show methods display a placement only when the SDK reports it ready.
 */
package com.drarovex.ebabylon;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsAndroid {


    /* -------------- Constants ----------- */
    private static final String TAG = "UnityAds";

    private final String defaultGameId = "UNITY_GAME_ID_PLACEHOLDER";

    /**
     * These ids are used both to show ads and to route listener events; an event for any other id
     * calls no native method.
     */
    private String interstitialPlacementId = "video";
    private String rewardedPlacementId = "rewardedVideo";

    /* -------------- Members ----------- */
	private Activity mActivity;

	// -------- Constructor ------- // 
	public UnityAdsAndroid(Activity mainActivity) {
		mActivity = mainActivity;
	}

    /********************************** Helpers *******************************/
    void toastOnUiThread(final String text) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initUnity() 
    {
    	// On an unsupported device nothing is initialized or registered, and both availability
    	// checks return false because they also test isSupported.
    	if (UnityAds.isSupported()) {
	    	Log.v(TAG, "Unity Ads Init");
	    	UnityAdsListener unityAdsListener = new UnityAdsListener();
	    	UnityAds.setListener(unityAdsListener);
			UnityAds.initialize(mActivity, defaultGameId, unityAdsListener, true);
    	}
    }
    
    private native void onInterstitialAddDisplayed();
    private native void onRewardedAddDisplayed();
    private native void onInterstitialAddDismissed();
    private native void onRewardedAddDismissed();
    private native void unityAddNotAvailable();
    
    public boolean isInterstitialAvailable() {
    	return UnityAds.isReady(interstitialPlacementId) && UnityAds.isSupported();
    }

    public boolean isRewardedAvailable() {
    	return UnityAds.isReady(rewardedPlacementId) && UnityAds.isSupported();
    }
    
    public void showInterstitial() {
		// When the placement is not ready the call does nothing and no native callback fires, so
		// native code should check isInterstitialAvailable first.
		if (UnityAds.isReady(interstitialPlacementId)) {
			UnityAds.show(mActivity, interstitialPlacementId);
		}
    }

    public void showRewardedVideo() 
    {
		if (UnityAds.isReady(rewardedPlacementId)) {
			UnityAds.show(mActivity, rewardedPlacementId);
		}
    }

    private class UnityAdsListener implements IUnityAdsListener {
    	
    	@Override
    	public void onUnityAdsReady(String placementId) {
    		Log.v(TAG, "onUnityAdsReady: " + placementId);
    	}
    	
		@Override
		public void onUnityAdsStart(String placementId) {
			Log.v(TAG, "onUnityAdsStart: " + placementId);
			if(placementId.equals(interstitialPlacementId)) {
				onInterstitialAddDisplayed();
			}
			else if(placementId.equals(rewardedPlacementId)) {
				onRewardedAddDisplayed();
			}
		}
		
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			// The finish state is only logged: the dismissed callback fires whether the video
			// completed, was skipped or errored, so native code cannot tell from it whether a
			// reward was earned.
			Log.v(TAG, "onUnityAdsFinish: " + placementId + " - " + result);

			if(placementId.equals(interstitialPlacementId)) {
				onInterstitialAddDismissed();
			}
			else if(placementId.equals(rewardedPlacementId)) {
				onRewardedAddDismissed();
			}
		}
		
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			Log.v(TAG, "onUnityAdsError: " + error + " - " + message);
			
			// Errors carry no placement id, so a single native callback covers both placements.
			unityAddNotAvailable();
		}
    	
    	private void toast(final String title, final String message) {
			Toast.makeText(mActivity.getApplicationContext(), title + ": " + message, Toast.LENGTH_SHORT).show();
		}
    }

}
