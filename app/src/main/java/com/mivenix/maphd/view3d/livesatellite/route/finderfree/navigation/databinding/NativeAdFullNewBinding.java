/*
 * Binds native_ad_full_new, a layout rooted at a NativeAdView, to typed fields for its text views,
 * icon, button, media view and two ConstraintLayout Barrier helpers. Both inflate overloads build
 * the tree and end in bind, which can also take an existing view. bind resolves eight children
 * beneath the root in a fixed order and fails with the resource name of the first absent id. The
 * ninth field, nativeView, is not looked up; it is the root itself, so it matches getRoot.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public final class NativeAdFullNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  /**
   * A Barrier is a ConstraintLayout helper view rather than content, but bind still requires it,
   * so a layout without it fails just like one missing a visible view.
   */
  @NonNull
  public final Barrier barrierBody;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView ivAd;

  @NonNull
  public final MediaView mediaView;

  /**
   * This field is filled from the root by a cast, not by a lookup, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final NativeAdView nativeView;

  private NativeAdFullNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull Barrier barrierBody, @NonNull Barrier barrierIcon,
      @NonNull MaterialButton callToActionView, @NonNull TextView headlineView,
      @NonNull ImageView iconView, @NonNull TextView ivAd, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.barrierBody = barrierBody;
    this.barrierIcon = barrierIcon;
    this.callToActionView = callToActionView;
    this.headlineView = headlineView;
    this.iconView = iconView;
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
  public static NativeAdFullNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form applies no parent layout params and never attaches the root; the caller
    // decides where the ad view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFullNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false leaves root detached so that the addView below
    // is the only attach step.
    View root = inflater.inflate(R.layout.native_ad_full_new, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFullNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both ad_body and mediaView are absent,
      // only ad_body appears in the message.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.barrierBody;
      Barrier barrierBody = ViewBindings.findChildViewById(rootView, id);
      if (barrierBody == null) {
        break missingId;
      }

      id = R.id.barrierIcon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      MaterialButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      // This cast and the one passed to the constructor throw ClassCastException if the layout's
      // root is not a NativeAdView.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new NativeAdFullNewBinding((NativeAdView) rootView, adBody, barrierBody, barrierIcon,
          callToActionView, headlineView, iconView, ivAd, mediaView, nativeView);
    }
    // This line is reached only by a break, so id holds the resource id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
