// Stand-in for the Google Mobile Ads SDK (AdMob) class
// com.google.android.gms.ads.initialization.InitializationStatus: the result of MobileAds.initialize;
// the stand-in SDK has no mediation adapters, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
