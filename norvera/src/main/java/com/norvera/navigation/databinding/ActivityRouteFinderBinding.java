/*
 * Declares the data-binding type for the route finder layout. It holds twelve final view fields:
 * two EditTexts, two TextViews, three ImageViews, three floating action buttons, a MapView and a
 * RelativeLayout. A subclass resolves these views from the layout and sets them once through the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, passing R.layout.activity_route_finder and a binding component. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityRouteFinderBinding extends ViewDataBinding {
  @NonNull
  public final EditText currentLocationEditText;

  @NonNull
  public final EditText destinationLocationEditText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FloatingActionButton navigationRoute;

  @NonNull
  public final ImageView routeFinderCurrentLocation;

  @NonNull
  public final ImageView routeFinderCurrentVoice;

  @NonNull
  public final MapView routeFinderMapView;

  @NonNull
  public final ImageView routeFinderdestinationVoice;

  @NonNull
  public final FloatingActionButton saveRoute;

  @NonNull
  public final FloatingActionButton searchRoute;

  @NonNull
  public final RelativeLayout searchRouteLayout;

  /**
   * _bindingComponent and _root go unchanged to ViewDataBinding. _localFieldCount is the number of
   * observable fields the base class tracks, and the concrete subclass passes 0.
   */
  protected ActivityRouteFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentLocationEditText, EditText destinationLocationEditText, TextView distanceText,
      TextView durationText, FloatingActionButton navigationRoute,
      ImageView routeFinderCurrentLocation, ImageView routeFinderCurrentVoice,
      MapView routeFinderMapView, ImageView routeFinderdestinationVoice,
      FloatingActionButton saveRoute, FloatingActionButton searchRoute,
      RelativeLayout searchRouteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationEditText = currentLocationEditText;
    this.destinationLocationEditText = destinationLocationEditText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.navigationRoute = navigationRoute;
    this.routeFinderCurrentLocation = routeFinderCurrentLocation;
    this.routeFinderCurrentVoice = routeFinderCurrentVoice;
    this.routeFinderMapView = routeFinderMapView;
    this.routeFinderdestinationVoice = routeFinderdestinationVoice;
    this.saveRoute = saveRoute;
    this.searchRoute = searchRoute;
    this.searchRouteLayout = searchRouteLayout;
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so the current default is the one used for this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned as this type without a
    // cast at the call site.
    return ViewDataBinding.<ActivityRouteFinderBinding>inflateInternal(inflater, R.layout.activity_route_finder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root stands alone until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityRouteFinderBinding>inflateInternal(inflater, R.layout.activity_route_finder, null, false, component);
  }

  public static ActivityRouteFinderBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_route_finder layout, because
    // that layout id is what the delegate passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteFinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is given the layout id along with the view, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityRouteFinderBinding)bind(component, view, R.layout.activity_route_finder);
  }
}
