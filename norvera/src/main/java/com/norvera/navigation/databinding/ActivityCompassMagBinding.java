/*
 * Gives typed, final references to the views of the activity_compass_mag layout, so activity code
 * reaches each child without its own lookups. Both inflate overloads read the layout and pass the
 * new tree to bind. bind searches that tree for twelve required child IDs in a fixed order and
 * throws at the first one that is absent. Only when every lookup succeeds does bind call the
 * private constructor, which stores the root, cast to ConstraintLayout, together with each child.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;
import com.norvera.navigation.compass.CompassView;

/**
 * An instance can only come from bind, so every public field is non-null for the whole life of the
 * object.
 */
public final class ActivityCompassMagBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is some other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compassCurrentLocation;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView magnetic;

  @NonNull
  public final ImageView magneticSignalBtn;

  @NonNull
  public final TextView magneticTV;

  @NonNull
  public final ImageView settingBtn;

  private ActivityCompassMagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compassCurrentLocation, @NonNull CompassView compassView,
      @NonNull TextView degreeText, @NonNull TextView degreeTv, @NonNull FrameLayout frame,
      @NonNull TextView latitudeText, @NonNull ImageView locationBtn,
      @NonNull TextView longitudeText, @NonNull TextView magnetic,
      @NonNull ImageView magneticSignalBtn, @NonNull TextView magneticTV,
      @NonNull ImageView settingBtn) {
    this.rootView = rootView;
    this.compassCurrentLocation = compassCurrentLocation;
    this.compassView = compassView;
    this.degreeText = degreeText;
    this.degreeTv = degreeTv;
    this.frame = frame;
    this.latitudeText = latitudeText;
    this.locationBtn = locationBtn;
    this.longitudeText = longitudeText;
    this.magnetic = magnetic;
    this.magneticSignalBtn = magneticSignalBtn;
    this.magneticTV = magneticTV;
    this.settingBtn = settingBtn;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassMagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params, and the new root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true the inflater
    // would return the parent rather than the layout root, and bind would search the wrong view;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_compass_mag, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument overload passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassMagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup, so a break out of this labelled block
    // leaves it naming the view that was not found.
    missingId: {
      id = R.id.compass_current_location;
      TextView compassCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (compassCurrentLocation == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.degree_text;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.degree_tv;
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.magnetic;
      TextView magnetic = ViewBindings.findChildViewById(rootView, id);
      if (magnetic == null) {
        break missingId;
      }

      id = R.id.magneticSignalBtn;
      ImageView magneticSignalBtn = ViewBindings.findChildViewById(rootView, id);
      if (magneticSignalBtn == null) {
        break missingId;
      }

      id = R.id.magneticTV;
      TextView magneticTV = ViewBindings.findChildViewById(rootView, id);
      if (magneticTV == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view, which is what makes every
      // constructor argument non-null.
      return new ActivityCompassMagBinding((ConstraintLayout) rootView, compassCurrentLocation,
          compassView, degreeText, degreeTv, frame, latitudeText, locationBtn, longitudeText,
          magnetic, magneticSignalBtn, magneticTV, settingBtn);
    }
    // getResourceName turns the int ID into its full package:type/name form, so a missing
    // degree_tv yields a message ending in id/degree_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
