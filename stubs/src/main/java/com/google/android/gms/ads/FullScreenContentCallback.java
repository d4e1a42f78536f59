// Stand-in for the Google Mobile Ads SDK (AdMob) class
// com.google.android.gms.ads.FullScreenContentCallback: the events of a shown full-screen ad
// (app open, interstitial); every method does nothing until overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
