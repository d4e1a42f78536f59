/*
 * Gives typed access to the activity_three_d layout, a RelativeLayout holding a Mapbox MapView, a
 * floating action button, an image view and an included banner. inflate builds the tree, and bind
 * resolves the four children in a fixed order. bind wraps banner_3d in its own BannerLayoutBinding
 * before storing everything through the private constructor. A missing child ends bind with a
 * NullPointerException naming that id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityThreeDBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the banner_3d view, not the view itself.
   */
  @NonNull
  public final BannerLayoutBinding banner3d;

  @NonNull
  public final FloatingActionButton dayNightFloatingThree;

  @NonNull
  public final ImageView threeCurrentLocation;

  @NonNull
  public final MapView threeMapView;

  private ActivityThreeDBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayoutBinding banner3d, @NonNull FloatingActionButton dayNightFloatingThree,
      @NonNull ImageView threeCurrentLocation, @NonNull MapView threeMapView) {
    this.rootView = rootView;
    this.banner3d = banner3d;
    this.dayNightFloatingThree = dayNightFloatingThree;
    this.threeCurrentLocation = threeCurrentLocation;
    this.threeMapView = threeMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_three_d, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If banner_3d is missing, the block is left before the nested binding is built, and id names
    // banner_3d.
    missingId: {
      id = R.id.banner_3d;
      View banner3d = ViewBindings.findChildViewById(rootView, id);
      if (banner3d == null) {
        break missingId;
      }
      // Created before the later lookups, so any exception from BannerLayoutBinding.bind surfaces
      // first.
      BannerLayoutBinding binding_banner3d = BannerLayoutBinding.bind(banner3d);

      id = R.id.dayNightFloatingThree;
      FloatingActionButton dayNightFloatingThree = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (dayNightFloatingThree == null) {
        break missingId;
      }

      id = R.id.threeCurrentLocation;
      ImageView threeCurrentLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threeCurrentLocation == null) {
        break missingId;
      }

      id = R.id.threeMapView;
      MapView threeMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (threeMapView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root cast demands a RelativeLayout.
      return new ActivityThreeDBinding((RelativeLayout) rootView, binding_banner3d,
          dayNightFloatingThree, threeCurrentLocation, threeMapView);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
