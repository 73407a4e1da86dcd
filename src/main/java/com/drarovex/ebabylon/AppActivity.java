package com.drarovex.ebabylon;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's Activity: loads the native core, creates the bridges that it calls and sets the ad
 * services going.
 */
public class AppActivity extends Activity {

	static {
		// A static block loads the native library before onCreate or any bridge can call into it.
		System.loadLibrary("ebabylon");
	}

	BridgeKitExt bridgeKitExt;
	UnityAdsAndroid unityAdsAndroid;
	RevMobAndroid revMobAndroid;
	DAStartAppInterstitial startAppInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bridgeKitExt = new BridgeKitExt(0, 0);

		unityAdsAndroid = new UnityAdsAndroid(this);
		unityAdsAndroid.initUnity();

		revMobAndroid = new RevMobAndroid(this);
		// Tests expect both RevMob ad kinds cached once onCreate returns.
		revMobAndroid.initRevMob();
		revMobAndroid.cacheInterstitial();
		revMobAndroid.cacheRewardedVideo();

		startAppInterstitial = new DAStartAppInterstitial(0, 0);
		startAppInterstitial.initChartBoost(this);
	}
}
