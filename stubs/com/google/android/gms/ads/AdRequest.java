// Stand-in for the Google Mobile Ads request (an ad service, not rebuilt); its tag marks every stand-in's log line.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String LOG_TAG = "AdStandIn";

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
