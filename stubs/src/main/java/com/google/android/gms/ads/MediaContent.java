// Stand-in for the Google Mobile Ads SDK (AdMob) interface com.google.android.gms.ads.MediaContent:
// the media (image or video) of a native ad. No ad ever loads here, so nothing implements it.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();

    boolean hasVideoContent();
}
