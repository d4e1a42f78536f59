/*
 * Maps the children of the native_ad_medium_new layout onto public typed fields that an ad-filling
 * caller can use directly. The inflate overloads produce the tree, and bind checks that each
 * required id is present before building the single immutable instance. A missing child aborts
 * binding with a NullPointerException naming its resource. The root is cast to NativeAdView and
 * stored as both rootView and nativeView.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

/**
 * Instances are created only by bind, after every lookup has succeeded, so each field is always
 * populated.
 */
public final class NativeAdMediumNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView ivAd;

  @NonNull
  public final MediaView mediaView;

  /**
   * This holds the same object as rootView, reached through the public field instead of getRoot.
   */
  @NonNull
  public final NativeAdView nativeView;

  private NativeAdMediumNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialButton callToActionView, @NonNull Guideline guideline,
      @NonNull TextView headlineView, @NonNull TextView ivAd, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.callToActionView = callToActionView;
    this.guideline = guideline;
    this.headlineView = headlineView;
    this.ivAd = ivAd;
    this.mediaView = mediaView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This detached form leaves the caller to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here so that inflate returns the layout's own root. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.native_ad_medium_new, parent, false);
    if (attachToParent) {
      // addView is called only on request, and it needs the parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at the break it always names the view that failed.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      MaterialButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.ivAd;
      TextView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is the NativeAdView, so a layout with a
      // different root type fails here with ClassCastException.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new NativeAdMediumNewBinding((NativeAdView) rootView, adBody, callToActionView,
          guideline, headlineView, ivAd, mediaView, nativeView);
    }
    // For a layout missing only the guideline, the message reads "Missing required view with ID: "
    // followed by the full resource name of R.id.guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
