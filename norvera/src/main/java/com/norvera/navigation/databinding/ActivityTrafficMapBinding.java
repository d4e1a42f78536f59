/*
 * Gathers the seven required child views of the activity_traffic_map layout into final fields
 * under its RelativeLayout root. inflate builds the view tree and passes its root to bind. bind
 * resolves each id in alphabetical field order and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it hands every view to the private constructor, and the
 * fields never change after that.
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
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityTrafficMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under banner_traffic, so the banner's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final BannerLayoutBinding bannerTraffic;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final FloatingActionButton dayNightFloating;

  @NonNull
  public final TextView t2;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView trafficCurrentLocation;

  /**
   * bind only finds this map view; nothing in this class calls its lifecycle methods.
   */
  @NonNull
  public final MapView trafficMapView;

  private ActivityTrafficMapBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayoutBinding bannerTraffic, @NonNull LinearLayout colorLayout,
      @NonNull FloatingActionButton dayNightFloating, @NonNull TextView t2,
      @NonNull LinearLayout textLayout, @NonNull ImageView trafficCurrentLocation,
      @NonNull MapView trafficMapView) {
    this.rootView = rootView;
    this.bannerTraffic = bannerTraffic;
    this.colorLayout = colorLayout;
    this.dayNightFloating = dayNightFloating;
    this.t2 = t2;
    this.textLayout = textLayout;
    this.trafficCurrentLocation = trafficCurrentLocation;
    this.trafficMapView = trafficMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of parent, and that
    // root is the tree bind must search; parent still gives the root LayoutParams of the right
    // type. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_traffic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because checks follow alphabetical field order, if both colorLayout and trafficMapView are
    // absent the error names colorLayout, the first one checked.
    missingId: {
      id = R.id.banner_traffic;
      View bannerTraffic = ViewBindings.findChildViewById(rootView, id);
      if (bannerTraffic == null) {
        break missingId;
      }
      BannerLayoutBinding binding_bannerTraffic = BannerLayoutBinding.bind(bannerTraffic);

      id = R.id.colorLayout;
      // The generic lookup result is cast on assignment, so a view with this id but another class
      // throws ClassCastException here instead of breaking out.
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.dayNightFloating;
      FloatingActionButton dayNightFloating = ViewBindings.findChildViewById(rootView, id);
      if (dayNightFloating == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.trafficCurrentLocation;
      ImageView trafficCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (trafficCurrentLocation == null) {
        break missingId;
      }

      id = R.id.trafficMapView;
      MapView trafficMapView = ViewBindings.findChildViewById(rootView, id);
      if (trafficMapView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws, even after every lookup
      // succeeded.
      return new ActivityTrafficMapBinding((RelativeLayout) rootView, binding_bannerTraffic,
          colorLayout, dayNightFloating, t2, textLayout, trafficCurrentLocation, trafficMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
