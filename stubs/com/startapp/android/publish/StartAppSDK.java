// Stand-in for the StartApp SDK's start-up (an ad service, not rebuilt): logs the app id it is given.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAds) {
        Log.i(AdRequest.LOG_TAG, "StartApp init " + appId);
    }
}
