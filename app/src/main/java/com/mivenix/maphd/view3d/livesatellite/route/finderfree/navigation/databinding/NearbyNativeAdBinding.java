/*
 * Wraps the nearby_native_ad layout in an object with typed fields for its ad image, headline,
 * label, media view, button, guideline and card. The inflate overloads create the tree and always
 * finish in bind. bind resolves each required child by id and, on the first miss, throws
 * NullPointerException with that id's resource name. The root must be a NativeAdView; it is kept
 * as rootView for getRoot and again as nativeView.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls after all lookups
 * have succeeded.
 */
public final class NearbyNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final AppCompatTextView headlineView;

  @NonNull
  public final AppCompatTextView ivAd;

  @NonNull
  public final MediaView mediaView;

  /**
   * This is the same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final NativeAdView nativeView;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final CardView viewMedia;

  private NearbyNativeAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adImage,
      @NonNull MaterialButton callToActionView, @NonNull AppCompatTextView headlineView,
      @NonNull AppCompatTextView ivAd, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeView, @NonNull Guideline verticalGuideLine,
      @NonNull CardView viewMedia) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.callToActionView = callToActionView;
    this.headlineView = headlineView;
    this.ivAd = ivAd;
    this.mediaView = mediaView;
    this.nativeView = nativeView;
    this.verticalGuideLine = verticalGuideLine;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent, so bind
    // always gets the NativeAdView.
    View root = inflater.inflate(R.layout.nearby_native_ad, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyNativeAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks run in this order, so the reported id is the earliest absent child in this
      // sequence.
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      MaterialButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.headlineView;
      AppCompatTextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.ivAd;
      AppCompatTextView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a NativeAdView throws ClassCastException
      // here, before vertical_guide_line and viewMedia are checked, so a missing child among those
      // two is not reported in that case.
      NativeAdView nativeView = (NativeAdView) rootView;

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.viewMedia;
      CardView viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      return new NearbyNativeAdBinding((NativeAdView) rootView, adImage, callToActionView,
          headlineView, ivAd, mediaView, nativeView, verticalGuideLine, viewMedia);
    }
    // For example, if only viewMedia is absent, every earlier check passes, id is left as
    // R.id.viewMedia, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
