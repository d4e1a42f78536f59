/*
 * Gives typed access to the sixteen views of the activity_compass_mag layout, all found under a
 * ConstraintLayout root. Both inflate overloads read the layout and pass its root to bind. bind
 * looks up each view by id in a fixed order, then either builds the binding or throws with the
 * first id it could not find. Every field is final and is set once through the private
 * constructor, so a binding that exists holds a reference for every view. getRoot returns the root
 * the other views were found under.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassView;
import com.mapbox.maps.MapView;

public final class ActivityCompassMagBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraBtn;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView compassCurrentLocation;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ConstraintLayout latlngContainer;

  @NonNull
  public final AppCompatImageView locationBtn;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final AppCompatImageView magneticSignalBtn;

  @NonNull
  public final TextView magneticTV;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout mgContainer;

  @NonNull
  public final AppCompatImageView settingBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given, with no checks of its own.
   */
  private ActivityCompassMagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraBtn, @NonNull PreviewView cameraPreview,
      @NonNull TextView compassCurrentLocation, @NonNull CompassView compassView,
      @NonNull TextView currentLocation, @NonNull TextView degreeTv, @NonNull FrameLayout frame,
      @NonNull TextView latitudeText, @NonNull ConstraintLayout latlngContainer,
      @NonNull AppCompatImageView locationBtn, @NonNull TextView longitudeText,
      @NonNull AppCompatImageView magneticSignalBtn, @NonNull TextView magneticTV,
      @NonNull MapView mapView, @NonNull ConstraintLayout mgContainer,
      @NonNull AppCompatImageView settingBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraPreview = cameraPreview;
    this.compassCurrentLocation = compassCurrentLocation;
    this.compassView = compassView;
    this.currentLocation = currentLocation;
    this.degreeTv = degreeTv;
    this.frame = frame;
    this.latitudeText = latitudeText;
    this.latlngContainer = latlngContainer;
    this.locationBtn = locationBtn;
    this.longitudeText = longitudeText;
    this.magneticSignalBtn = magneticSignalBtn;
    this.magneticTV = magneticTV;
    this.mapView = mapView;
    this.mgContainer = mgContainer;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassMagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. attachToRoot stays
    // false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_compass_mag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassMagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id just tried, which
    // skips the return. On success the method returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups follow this order, so when several views are missing the earliest one is reported.
      // For example, if both cameraBtn and settingBtn are absent, the message names cameraBtn.
      id = R.id.cameraBtn;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // type on assignment, so a view with this id but another class fails with
      // ClassCastException.
      AppCompatImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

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

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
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

      id = R.id.latlng_container;
      ConstraintLayout latlngContainer = ViewBindings.findChildViewById(rootView, id);
      if (latlngContainer == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      AppCompatImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.magneticSignalBtn;
      AppCompatImageView magneticSignalBtn = ViewBindings.findChildViewById(rootView, id);
      if (magneticSignalBtn == null) {
        break missingId;
      }

      id = R.id.magneticTV;
      TextView magneticTV = ViewBindings.findChildViewById(rootView, id);
      if (magneticTV == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mg_container;
      ConstraintLayout mgContainer = ViewBindings.findChildViewById(rootView, id);
      if (mgContainer == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      AppCompatImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even after every lookup has passed.
      return new ActivityCompassMagBinding((ConstraintLayout) rootView, cameraBtn, cameraPreview,
          compassCurrentLocation, compassView, currentLocation, degreeTv, frame, latitudeText,
          latlngContainer, locationBtn, longitudeText, magneticSignalBtn, magneticTV, mapView,
          mgContainer, settingBtn);
    }
    // getResourceName returns the full package:type/entry name, e.g. one ending in
    // id/compass_view, which lets the message identify the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return always holds a complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
