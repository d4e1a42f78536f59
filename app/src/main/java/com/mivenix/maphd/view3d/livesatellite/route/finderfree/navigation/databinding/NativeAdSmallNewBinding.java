/*
 * Provides typed access to the children of the native_ad_small_new layout, a native ad layout with
 * an icon but no media view. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing tree to bind. bind searches the root for each required id in turn
 * and stops at the first absent one with an exception naming it. The root view doubles as the
 * nativeView field, so the layout root must be a NativeAdView.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

/**
 * All fields are final and non-null. An instance is either fully bound or not created at all.
 */
public final class NativeAdSmallNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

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

  /**
   * This is an alias of rootView, since bind passes the same cast root for both.
   */
  @NonNull
  public final NativeAdView nativeView;

  private NativeAdSmallNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull Barrier barrierIcon, @NonNull MaterialButton callToActionView,
      @NonNull TextView headlineView, @NonNull ImageView iconView, @NonNull TextView ivAd,
      @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.barrierIcon = barrierIcon;
    this.callToActionView = callToActionView;
    this.headlineView = headlineView;
    this.iconView = iconView;
    this.ivAd = ivAd;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result's root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root, which bind needs in order
    // to cast it to NativeAdView.
    View root = inflater.inflate(R.layout.native_ad_small_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id pointing at exactly the child
      // that was not found.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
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

      // If the root is some other view type, the cast throws ClassCastException here after all six
      // children were found.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new NativeAdSmallNewBinding((NativeAdView) rootView, adBody, barrierIcon,
          callToActionView, headlineView, iconView, ivAd, nativeView);
    }
    // For example, if iconView and ivAd are both missing, the message names only iconView, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
