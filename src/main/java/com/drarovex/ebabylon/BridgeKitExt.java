/*
 * Holds an int and a double shared with native code, and pushes both back through bridgeCallback
 * whenever either setter runs, so native code receives the current pair. The other methods are
 * helpers that take the caller's Activity. They query the package manager for installed packages
 * and version names, launch another app, read or request screen orientation using one shared
 * numeric code, log messages, and show toasts on the UI thread.
 */
package com.drarovex.ebabylon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

public class BridgeKitExt {
	
	/**
	 * Read by the getters and sent together to native code by each setter.
	 */
	private int mIntValue;
	private double mDoubleVal;
	private static final int ORIENTATION_0 = 0;
	private static final int ORIENTATION_90 = 3;
	private static final int ORIENTATION_270 = 1;
	private static final String TAG = "BridgeKitExt";
	
	// -------- Constructor ------- // 
	public BridgeKitExt(int intValue, double doubleValue) {
		// set values to their initial values
		mIntValue = intValue;
		mDoubleVal = doubleValue;
	}
	
	//native method to allow java to call back to native code
    private native void bridgeCallback(int intValueFromCpp, double doubleValueFromCpp);
	
	// ---- Integer Value Method
	public void setIntValue(int value) {
		// Both fields are sent, not just the changed one, so native code gets a consistent pair;
		// e.g. setIntValue(5) with a stored double of 2.5 calls bridgeCallback(5, 2.5).
		mIntValue = value;
		Log.v(TAG, "Java int value changed " + mIntValue);
		bridgeCallback(mIntValue, mDoubleVal);
	}

	public int getIntValue() {
		return mIntValue;
	}
	
	// ---- Double Value Method
	public void setDoubleValue (double value) {
		// Same order as setIntValue: store the new value first, then forward both values.
		mDoubleVal = value;
		Log.d(TAG, "Java double value changed " + mDoubleVal);
		bridgeCallback(mIntValue, mDoubleVal);
	}
	
	public double getDoubleValue() {
		return mDoubleVal;
	}
	
	
	public boolean isPackageInstalled(Activity activity, String targetPackage) {
		Log.d(TAG, "packageMethod");
		mIntValue = 20000000;
		  PackageManager pm = activity.getApplicationContext().getPackageManager();
		  try {
			  // getPackageInfo throws NameNotFoundException for a package that is not installed,
			  // so reaching the next line means it was found; the returned info itself is
			  // discarded.
			  pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
			  Log.d(TAG, "found Mimitos");
		  } catch (PackageManager.NameNotFoundException e) {
			  Log.d(TAG, "NOT found Mimitos");
			  return false;
		  }
		  return true;
	}

	public void openApplication(Activity activity, String targetPackage) {
		Log.d(TAG, "OpenAPP");
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launcher entry, and in that case nothing is started.
		Intent newIntent = activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage(targetPackage);
		if (newIntent != null){
			activity.getApplicationContext().startActivity(newIntent);
		}
	}
	
	public int getDeviceOrientation (Activity activity) {
		int orientation = 0;
		WindowManager wm = (WindowManager)activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// Maps display rotation to the numeric code setOrientation accepts: ROTATION_0 gives 1,
		// ROTATION_90 gives 3, ROTATION_270 gives 2, and ROTATION_180 falls to the default and
		// returns 0. E.g. a device at ROTATION_90 yields 3, and passing 3 back to setOrientation
		// requests landscape.
		switch (wm.getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_0:
				orientation = 1; 
				break;
			case Surface.ROTATION_90:
				orientation = 3;
				break;
			case Surface.ROTATION_270:
				orientation = 2;
				break;
			default:
				break;
		}
		return orientation;
	}
	
	public String getAppVersion (Activity activity) {
		Log.d(TAG, "Arrive here");
		String version = "none";
		try {
			Log.d(TAG, "Arrive here");
			PackageManager packageManager = activity.getApplicationContext().getPackageManager();
			Log.d(TAG, "Arrive here222");
			// Looks up a fixed package name rather than this app's own, so the result depends on
			// that package being installed.
			PackageInfo packageInfo = packageManager.getPackageInfo("com.edicionesbabylon.mimitos", 0);
			
			Log.d(TAG, "Arrive here333");
			Log.d(TAG, String.valueOf(packageInfo.versionCode));
			// Only versionName is returned, while versionCode is just logged; if the package is
			// missing the result is the string "none".
			version = packageInfo.versionName;
			Log.d(TAG, version);
		} catch (PackageManager.NameNotFoundException e) {
			version = "none";
		}
		return version;
		
	}
	
	public void setOrientation (Activity activity,final int orientation) {
		Log.d("Mimitos", "Set Orientation PREDONE");
		// Codes match getDeviceOrientation: 1 is portrait, 2 is reverse landscape and 3 is
		// landscape; any other value, including 0, leaves the requested orientation unchanged.
		switch (orientation) {
		case 1:
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case 2:
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			break;
		case 3:
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		default:
			break;
		}
		Log.d("Mimitos", "Set Orientation DONE");
	}
	
	public void sendLogMessage (String message) {
		Log.d(TAG, message);
	}

	void toastOnUiThread(final Activity activity, final String text) {
		// Toasts must be created on the UI thread, so the work is posted there, which lets callers
		// on other threads, such as native threads, use this method.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
