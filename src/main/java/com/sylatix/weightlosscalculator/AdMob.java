package com.sylatix.weightlosscalculator;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

/**
 * Ad settings and loaders shared by both activities as static state, so values last for the whole
 * process.
 */
public final class AdMob {
    public static boolean showAds  = true;  // settings for show and hide ads
    /**
     * Cleared by the first OtherAppsActivity opened with ads on; until then every back press in
     * MainActivity shows the exit ad.
     */
    public static boolean firsttime = true;
    private  static String Banner = "YOUR_BANNER_AD_UNIT_ID";
    private static String Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Replaced on each setInterstitial call and cleared by releaseInterstitial; OtherAppsActivity
     * attaches its listener to whichever instance is current.
     */
    static InterstitialAd interstitialAd;
    public static StartAppAd startAppAd=null;
    public static String AdKey="YOUR_STARTAPP_APP_ID";
    public static AdView setAd(Activity activity, boolean istesting, int idlayout) {
        AdView adView = new AdView(activity);
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(idlayout);
        linearLayout.addView(adView);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Banner);

        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
    public static InterstitialAd setInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(Interstitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }
    /**
     * Called when a screen closes: the ad and its listener would keep that screen, and a late load
     * would show the ad for it, so both are released.
     */
    public static void releaseInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }
}
