/*
 * Binds the compose_native_ad layout, whose root is a NativeAdView, to typed fields for its child
 * views. Both inflate overloads build the tree and end in bind, which can also take an already
 * inflated view. bind looks up each required child in a fixed order and stops at the first absent
 * one, naming it in the thrown exception. No object is created until every lookup passes. The root
 * is shared: getRoot and nativeView return the same object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public final class ComposeNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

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
   * This field is not looked up by id: bind fills it with the root itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final NativeAdView nativeView;

  private ComposeNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull MaterialButton callToActionView, @NonNull TextView headlineView,
      @NonNull ImageView iconView, @NonNull TextView ivAd, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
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
  public static ComposeNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives root the parent's layout params, while false leaves it detached until
    // the addView below runs.
    View root = inflater.inflate(R.layout.compose_native_ad, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeNativeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one
      // checked here is named in the error.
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

      // The root also fills the NativeAdView field. This cast, like the one on the next call,
      // throws ClassCastException if the layout root is of another type.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new ComposeNativeAdBinding((NativeAdView) rootView, callToActionView, headlineView,
          iconView, ivAd, mediaView, nativeView);
    }
    // This line is reached only through a break, so id holds the resource id of the lookup that
    // failed; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
