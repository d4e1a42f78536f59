/*
 * Wraps the activity_speedometer layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, casts it, wraps the speed_banner subtree in a
 * BannerLayoutBinding, and passes them all to the private constructor. The object keeps no other
 * state, and its references are final. If any child is missing or any cast fails, bind throws, so
 * it never returns a partly filled binding.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView altitudeT;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final TextView avgT;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView currentT;

  @NonNull
  public final TextView latitudeT;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ImageView line123;

  @NonNull
  public final TextView longitudeT;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView maxT;

  @NonNull
  public final TextView maxText;

  /**
   * Holds a BannerLayoutBinding made from the view found under speed_banner rather than that view
   * itself, so callers go through the nested binding's members.
   */
  @NonNull
  public final BannerLayoutBinding speedBanner;

  @NonNull
  public final LinearLayout speedInfoLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final FloatingActionButton startStop;

  @NonNull
  public final LinearLayout tw;

  @NonNull
  public final TextView unitText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every stored argument is
   * non-null.
   */
  private ActivitySpeedometerBinding(@NonNull RelativeLayout rootView, @NonNull TextView altitudeT,
      @NonNull TextView altitudeText, @NonNull TextView avgT, @NonNull TextView avgText,
      @NonNull TextView currentT, @NonNull TextView latitudeT, @NonNull TextView latitudeText,
      @NonNull ImageView line123, @NonNull TextView longitudeT, @NonNull TextView longitudeText,
      @NonNull TextView maxT, @NonNull TextView maxText, @NonNull BannerLayoutBinding speedBanner,
      @NonNull LinearLayout speedInfoLayout, @NonNull TextView speedText,
      @NonNull FloatingActionButton startStop, @NonNull LinearLayout tw, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.altitudeT = altitudeT;
    this.altitudeText = altitudeText;
    this.avgT = avgT;
    this.avgText = avgText;
    this.currentT = currentT;
    this.latitudeT = latitudeT;
    this.latitudeText = latitudeText;
    this.line123 = line123;
    this.longitudeT = longitudeT;
    this.longitudeText = longitudeText;
    this.maxT = maxT;
    this.maxText = maxText;
    this.speedBanner = speedBanner;
    this.speedInfoLayout = speedInfoLayout;
    this.speedText = speedText;
    this.startStop = startStop;
    this.tw = tw;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, which is the inflated layout root when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and the caller
    // must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent type. attachToRoot
    // stays false so that inflate returns the layout's own root rather than parent, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, not from parent, so views already inside parent are
    // never matched.
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // block with id still holding the view that was not found. The order is fixed, so if both
    // altitude_t and max_text are absent, the error names altitude_t.
    missingId: {
      id = R.id.altitude_t;
      // The cast throws ClassCastException rather than yielding null if a view under this id has
      // another type.
      TextView altitudeT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (altitudeT == null) {
        break missingId;
      }

      id = R.id.altitude_text;
      TextView altitudeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (altitudeText == null) {
        break missingId;
      }

      id = R.id.avg_t;
      TextView avgT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avgT == null) {
        break missingId;
      }

      id = R.id.avg_text;
      TextView avgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avgText == null) {
        break missingId;
      }

      id = R.id.current_t;
      TextView currentT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentT == null) {
        break missingId;
      }

      id = R.id.latitude_t;
      TextView latitudeT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latitudeT == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.line123;
      ImageView line123 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line123 == null) {
        break missingId;
      }

      id = R.id.longitude_t;
      TextView longitudeT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longitudeT == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.max_t;
      TextView maxT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxT == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.speed_banner;
      View speedBanner = ViewBindings.findChildViewById(rootView, id);
      if (speedBanner == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from BannerLayoutBinding.bind
      // propagates ahead of a later missing-id error.
      BannerLayoutBinding binding_speedBanner = BannerLayoutBinding.bind(speedBanner);

      id = R.id.speed_info_layout;
      LinearLayout speedInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedInfoLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.start_stop;
      FloatingActionButton startStop = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.tw;
      LinearLayout tw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySpeedometerBinding((RelativeLayout) rootView, altitudeT, altitudeText,
          avgT, avgText, currentT, latitudeT, latitudeText, line123, longitudeT, longitudeText,
          maxT, maxText, binding_speedBanner, speedInfoLayout, speedText, startStop, tw, unitText);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/unit_text, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
