// Stand-in for the Google Mobile Ads SDK (AdMob) class com.google.android.gms.ads.LoadAdError: the
// error every ad load of the stand-in SDK reports. noFill() is the "no fill" answer (code 3) that
// all loads here end with, so the app's no-ad path runs.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String SDK_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of a request the ad server has no ad for. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", SDK_DOMAIN);
    }
}
