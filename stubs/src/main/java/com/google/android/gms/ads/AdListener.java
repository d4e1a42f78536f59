// Stand-in for the Google Mobile Ads SDK (AdMob) class com.google.android.gms.ads.AdListener: the
// ad events of banners and native ads; every method does nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
