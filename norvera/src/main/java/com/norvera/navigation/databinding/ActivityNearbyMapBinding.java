/*
 * Holds typed references to the views of the nearby-map layout: a map, three floating action
 * buttons and four text views under a ConstraintLayout root. Instances come only through inflate
 * or bind. inflate builds the layout and hands its root to bind. bind looks up each required child
 * by id, in field order, and stops at the first one that is absent. An instance exists only when
 * all eight children were found, so its public fields are never null. getRoot returns the
 * ConstraintLayout that a screen passes as its content.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityNearbyMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabNavigationBtn;

  @NonNull
  public final FloatingActionButton fabShareBtn;

  @NonNull
  public final FloatingActionButton fabWebsiteBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeCategory;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView postalCode;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityNearbyMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabNavigationBtn, @NonNull FloatingActionButton fabShareBtn,
      @NonNull FloatingActionButton fabWebsiteBtn, @NonNull MapView mapView,
      @NonNull TextView placeAddress, @NonNull TextView placeCategory, @NonNull TextView placeName,
      @NonNull TextView postalCode) {
    this.rootView = rootView;
    this.fabNavigationBtn = fabNavigationBtn;
    this.fabShareBtn = fabShareBtn;
    this.fabWebsiteBtn = fabWebsiteBtn;
    this.mapView = mapView;
    this.placeAddress = placeAddress;
    this.placeCategory = placeCategory;
    this.placeName = placeName;
    this.postalCode = postalCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Stand-alone inflation: there is no parent to resolve layout params against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the layout's own root. Attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.activity_nearby_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The block cannot finish normally because its last statement returns, so reaching the code
    // after it always means a lookup failed. Lookups run in field order, so when several views are
    // missing only the first is named.
    missingId: {
      id = R.id.fabNavigationBtn;
      FloatingActionButton fabNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigationBtn == null) {
        break missingId;
      }

      id = R.id.fabShareBtn;
      FloatingActionButton fabShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabShareBtn == null) {
        break missingId;
      }

      id = R.id.fabWebsiteBtn;
      FloatingActionButton fabWebsiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabWebsiteBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.placeAddress;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.placeCategory;
      TextView placeCategory = ViewBindings.findChildViewById(rootView, id);
      if (placeCategory == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.postalCode;
      TextView postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ActivityNearbyMapBinding((ConstraintLayout) rootView, fabNavigationBtn,
          fabShareBtn, fabWebsiteBtn, mapView, placeAddress, placeCategory, placeName, postalCode);
    }
    // getResourceName turns the int id back into package:type/entry text. For example, if only
    // fabShareBtn is absent, id still holds R.id.fabShareBtn and the message ends in
    // id/fabShareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
