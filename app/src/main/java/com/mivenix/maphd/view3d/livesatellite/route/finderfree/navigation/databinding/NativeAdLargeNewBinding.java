/*
 * Binds the views of the native_ad_large_new layout to typed, non-null fields so callers can fill
 * in a native ad without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child in a fixed order and throws on the first one it
 * cannot find, naming that id. The layout root must itself be a NativeAdView, and it is held
 * twice: as rootView for getRoot and as the public nativeView.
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

/**
 * Each required child has one final reference, set only through bind, so none is null once an
 * instance exists.
 */
public final class NativeAdLargeNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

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
   * This is the same object as rootView, exposed publicly under the root's own id.
   */
  @NonNull
  public final NativeAdView nativeView;

  private NativeAdLargeNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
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
  public static NativeAdLargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build layout params for it. Attaching is
    // left to the addView below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.native_ad_large_new, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargeNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are missing, only the first one
      // checked is reported.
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

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a NativeAdView.
      NativeAdView nativeView = (NativeAdView) rootView;

      return new NativeAdLargeNewBinding((NativeAdView) rootView, adBody, barrierBody, barrierIcon,
          callToActionView, headlineView, iconView, ivAd, mediaView, nativeView);
    }
    // For example, if only mediaView is absent, id still holds R.id.mediaView when the block
    // exits, and getResourceName expands it into a full name ending in "id/mediaView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
