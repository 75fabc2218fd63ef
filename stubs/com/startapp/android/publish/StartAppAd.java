// Stand-in for the StartApp splash and exit ads (an ad service, not rebuilt): logs each ad asked for.
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(AdRequest.LOG_TAG, "StartApp splash");
    }

    public static void onBackPressed(Activity activity) {
        Log.i(AdRequest.LOG_TAG, "StartApp exit ad");
    }
}
