/*
 * Holds typed references to the satellite map layout: a MapView, an ImageView and an included
 * banner layout that gets its own binding object. inflate delegates to bind. bind checks the
 * banner, then the image view, then the map, and throws naming the first id it cannot find. The
 * banner is exposed as a BannerLayoutBinding rather than a raw view, so callers reach its children
 * through that nested binding.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySatelliteMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout whose root carries the banner_satellite id.
   */
  @NonNull
  public final BannerLayoutBinding bannerSatellite;

  @NonNull
  public final ImageView satelliteCurrentLocation;

  @NonNull
  public final MapView satelliteMapView;

  private ActivitySatelliteMapBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayoutBinding bannerSatellite,
      @NonNull ImageView satelliteCurrentLocation, @NonNull MapView satelliteMapView) {
    this.rootView = rootView;
    this.bannerSatellite = bannerSatellite;
    this.satelliteCurrentLocation = satelliteCurrentLocation;
    this.satelliteMapView = satelliteMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's own root; attaching to parent happens below
    // when asked.
    View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner_satellite;
      // Typed as a plain View because only its presence is checked here; its children are resolved
      // by BannerLayoutBinding.bind next.
      View bannerSatellite = ViewBindings.findChildViewById(rootView, id);
      if (bannerSatellite == null) {
        break missingId;
      }
      // Any exception from this nested bind surfaces before the image view and map are looked up.
      BannerLayoutBinding binding_bannerSatellite = BannerLayoutBinding.bind(bannerSatellite);

      id = R.id.satelliteCurrentLocation;
      ImageView satelliteCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (satelliteCurrentLocation == null) {
        break missingId;
      }

      id = R.id.satelliteMapView;
      MapView satelliteMapView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapView == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout. The nested binding, not the banner view, is what
      // gets stored.
      return new ActivitySatelliteMapBinding((RelativeLayout) rootView, binding_bannerSatellite,
          satelliteCurrentLocation, satelliteMapView);
    }
    // The message ends in id/ and the name of the first missing view, for example
    // id/satelliteMapView when only the map is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
