/*
 * Wraps the RevMob SDK (Rm) for one app id and two placements, interstitial and rewarded video,
 * and reports ad events to native code through private native callbacks. initRevMob must run
 * first. cacheInterstitial and cacheRewardedVideo then ask the SDK to load ads, the availability
 * methods poll whether a placement is loaded, and the show methods display a loaded ad. A failed
 * load, a show requested before the ad is loaded, or a failed display each fire the matching
 * not-available callback, so native code hears about failure from every path.
 */
package com.drarovex.ebabylon;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import rm.com.android.sdk.Rm;
import rm.com.android.sdk.RmListener;
import rm.com.android.sdk.ads.nativeAd.RMNativeViewStandard;

public class RevMobAndroid {


    /* -------------- Constants ----------- */
    private static final String TAG = "RevMobAndroid";
    RMNativeViewStandard rmNativeViewStandard;

    /**
     * Ids passed to the Rm calls; a placement id must be the same for caching, availability checks
     * and showing, since each of those lookups is keyed by it.
     */
    String YOUR_REVMOB_APP_ID = "REVMOB_APP_ID_PLACEHOLDER";
    String YOUR_REVMOB_PLACEMENT_INTERSTITIAL_ID = "REVMOB_INTERSTITIAL_PLACEMENT_ID_PLACEHOLDER";
    String YOUR_REVMOB_PLACEMENT_REWARDED_ID = "REVMOB_REWARDED_PLACEMENT_ID_PLACEHOLDER";

    /* -------------- Members ----------- */
	private Activity mActivity;

	// -------- Constructor ------- // 
	public RevMobAndroid(Activity mainActivity) {
		// The same Activity initializes the SDK and hosts every ad this class shows.
		mActivity = mainActivity;
	}

    public void initRevMob() {
        Log.v(TAG, "RevMobAndroid Init");

        Rm.init(mActivity, YOUR_REVMOB_APP_ID);
    }

    /***************************** Interstitials ******************************/


    public void cacheRewardedVideo() {
        // Success is only logged and native code is told nothing until a show happens, but a
        // failed load calls revMobRewardNotAvailableCallback straight away.
        Rm.cacheRewardedVideo(YOUR_REVMOB_PLACEMENT_REWARDED_ID, new RmListener.Cache() {
            @Override
            public void onRmAdReceived() {
                // Ad was loaded successfully
                // You can display the ad now
                Log.v(TAG, "onRevmob Rewarded AdReceived");
            }


            @Override
            public void onRmAdNotReceived(String message) {
                // Ad was not loaded
                // Check the debug logs to know what happened
                Log.v(TAG, "onRevmobAd Rewarded NotReceived with error: " + message);
                revMobRewardNotAvailableCallback();
            }
        });
    }

    public void cacheInterstitial() {
        // As with rewarded video, success is only logged and a failed load calls
        // revMobInterstitialNotAvailableCallback.
        Rm.cacheInterstitial(YOUR_REVMOB_PLACEMENT_INTERSTITIAL_ID, new RmListener.Cache() {
            @Override
            public void onRmAdReceived() {
                // Ad was loaded successfully
                // You can display the ad now
                Log.v(TAG, "onRevmob Interstitial AdReceived");
            }


            @Override
            public void onRmAdNotReceived(String message) {
                // Ad was not loaded
                // Check the debug logs to know what happened
                Log.v(TAG, "onRevmobAd Interstitial NotReceived with error: " + message);
                revMobInterstitialNotAvailableCallback();
            }
        });
    }
    
    /**
     * Implemented in native code and invoked from the SDK listeners in this class, one per event
     * and placement type.
     */
    private native void onInterstitialAddDisplayed();
    private native void onRewardAddDisplayed();
    private native void onInterstitialAddDismissed();
    private native void onRewardedAddDismissed();
    private native void revMobInterstitialNotAvailableCallback();
    private native void revMobRewardNotAvailableCallback();
    
    /**
     * Only polls the SDK and does not start a load, so cacheInterstitial has to be called first.
     */
    public boolean isInterstitialAvailable() {
    	return Rm.isInterstitialLoaded(YOUR_REVMOB_PLACEMENT_INTERSTITIAL_ID);
    }

    public boolean isRewardedAvailable() {
    	return Rm.isRewardedVideoLoaded(YOUR_REVMOB_PLACEMENT_REWARDED_ID);
    }
    
    public void showInterstitial() {
        // Checked here so that a call without a loaded ad reports unavailability to native code
        // instead of reaching Rm.showInterstitial.
        if (Rm.isInterstitialLoaded(YOUR_REVMOB_PLACEMENT_INTERSTITIAL_ID)) {
            Rm.showInterstitial(mActivity, YOUR_REVMOB_PLACEMENT_INTERSTITIAL_ID, new RmListener.Show() {
                @Override
                public void onRmAdDisplayed() {
                    Log.v(TAG, "onRevmobAd Displayed");
                    onInterstitialAddDisplayed();
                }

               @Override
                public void onRmAdFailed(String message) {
                    Log.v(TAG, "onRevmobAd Failed with error: " + message);
                    revMobInterstitialNotAvailableCallback();
                }

                @Override
                public void onRmAdDismissed() {
                    Log.v(TAG, "onRevmobAd Dismissed");
                    onInterstitialAddDismissed();
                }


                // A click is reported to native code through the same dismissed callback as an
                // actual dismissal.
                @Override
                public void onRmAdClicked() {
                    Log.v(TAG, "onRevmobAd Clicked");
                    onInterstitialAddDismissed();
                }
            });
        } else {
            Log.v(TAG, "Revmob Fullscreen not cached yet");
            revMobInterstitialNotAvailableCallback();
        }
    }

    public void showRewardedVideo() {
        if (Rm.isRewardedVideoLoaded(YOUR_REVMOB_PLACEMENT_REWARDED_ID)) {
            Rm.showRewardedVideo(mActivity, YOUR_REVMOB_PLACEMENT_REWARDED_ID, new RmListener.ShowRewardedVideo() {
                @Override
                public void onRmRewardedVideoCompleted() {
                    // Completion and dismissal both call onRewardedAddDismissed, so native code
                    // cannot tell from that callback alone whether the video was watched to the
                    // end.
                    onRewardedAddDismissed();
                    Log.v(TAG, "onRevmobRewardedVideoCompleted");
                }
                
                @Override
                public void onRmAdDisplayed() {
                    Log.v(TAG, "onRevmobAd Displayed");
                    onRewardAddDisplayed();
                }

                @Override
                public void onRmAdFailed(String message) {
                	revMobRewardNotAvailableCallback();
                    Log.v(TAG, "onRevmobAd Failed with error: " + message);
                }


                @Override
                public void onRmAdDismissed() {
                	onRewardedAddDismissed();
                    Log.v(TAG, "onRevmobAd Dismissed");
                }

                @Override
                public void onRmAdClicked() {
                    // Clicks on a rewarded video are only logged and reach no native callback.
                    Log.v(TAG, "onRevmobAd Clicked");
                }
            });
        } else {
            Log.v(TAG, "Revmob Fullscreen not cached yet");
            // Without a loaded ad, native code is told at once through the rewarded not-available
            // callback.
            revMobRewardNotAvailableCallback();
        }
    }
    

    /********************************** Helpers *******************************/
    void toastOnUiThread(final String text) {
        // Posted to the UI thread because Toasts must be created there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
