// Stand-in for the Google Mobile Ads SDK (AdMob) class com.google.ads.mediation.admob.AdMobAdapter:
// only the key under which AdRequest.Builder.addNetworkExtrasBundle keeps AdMob's own extras
// (e.g. "collapsible" for collapsible banners).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
