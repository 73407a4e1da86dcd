/*
 * Stores the Activity passed to initChartBoost and shows a toast on it. The constructor ignores
 * its numeric arguments, so initChartBoost must run before toastOnUiThread or appActivity is still
 * null.
 */
package com.drarovex.ebabylon;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class DAStartAppInterstitial {

    private static final String TAG = "Chartboost";

    private Activity appActivity;

    public DAStartAppInterstitial(int intValueFromCpp, double doubleValueFromCpp) {
    	Log.i(TAG, "Init constructor");
    }
    
    void toastOnUiThread(final String text) {
    	appActivity.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			Toast.makeText(appActivity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    		}
    	});
    }
    
    public void initChartBoost(Activity activity) 
    {
    	appActivity = activity;
    	toastOnUiThread("Init ChartBoost");

    }
    

    public void showIntersectialChartboost() 
    {
    }

}
