// Stand-in for the Google Mobile Ads SDK (AdMob) interface
// com.google.android.gms.ads.initialization.OnInitializationCompleteListener: called once
// MobileAds.initialize has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
