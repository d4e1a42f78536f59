// Stand-in for the Google Mobile Ads SDK (AdMob) class
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: the answer of
// InterstitialAd.load; both methods do nothing until overridden.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
