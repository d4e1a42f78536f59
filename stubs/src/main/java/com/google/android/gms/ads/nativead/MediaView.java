// Stand-in for the Google Mobile Ads SDK (AdMob) view com.google.android.gms.ads.nativead.MediaView:
// a FrameLayout (layouts and view bindings hold it) that shows the main image of the media content
// set on it, scaled as asked.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_INSIDE;
    private ImageView imageView;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        removeAllViews();
        imageView = null;
        if (mediaContent != null && mediaContent.getMainImage() != null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(imageScaleType);
            imageView.setImageDrawable(mediaContent.getMainImage());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }
}
