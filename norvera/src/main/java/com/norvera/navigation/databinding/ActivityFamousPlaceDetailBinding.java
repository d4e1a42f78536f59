/*
 * Base binding for activity_famous_place_detail that exposes the map view and the two floating
 * action buttons as final fields. Static inflate overloads create the layout and bind overloads
 * wrap an existing tree. All of them route through ViewDataBinding with
 * R.layout.activity_famous_place_detail, and the overloads without a component argument supply
 * DataBindingUtil's default one. The three views arrive only through the constructor, which
 * ActivityFamousPlaceDetailBindingImpl calls with the views it pulled out of the inflated tree.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Typed view references for activity_famous_place_detail under data binding.
 */
public abstract class ActivityFamousPlaceDetailBinding extends ViewDataBinding {
  /**
   * Declared non-null; the subclass fills it from the view with the famousDetailMapView id.
   */
  @NonNull
  public final MapView famousDetailMapView;

  @NonNull
  public final FloatingActionButton famousInfo;

  @NonNull
  public final FloatingActionButton famousTilt;

  /**
   * View arguments are stored in the order the subclass passes them: map view, then famousInfo,
   * then famousTilt.
   */
  protected ActivityFamousPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView famousDetailMapView, FloatingActionButton famousInfo, FloatingActionButton famousTilt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.famousDetailMapView = famousDetailMapView;
    this.famousInfo = famousInfo;
    this.famousTilt = famousTilt;
  }

  @NonNull
  public static ActivityFamousPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamousPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated tree.
    return ViewDataBinding.<ActivityFamousPlaceDetailBinding>inflateInternal(inflater, R.layout.activity_famous_place_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamousPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamousPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityFamousPlaceDetailBinding>inflateInternal(inflater, R.layout.activity_famous_place_detail, null, false, component);
  }

  public static ActivityFamousPlaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamousPlaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_famous_place_detail tree, the layout id
    // passed for the lookup.
    return (ActivityFamousPlaceDetailBinding)bind(component, view, R.layout.activity_famous_place_detail);
  }
}
