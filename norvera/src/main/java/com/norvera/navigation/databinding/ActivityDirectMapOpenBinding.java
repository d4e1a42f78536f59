/*
 * Typed view holder for the activity_direct_map_open layout, which holds a Mapbox MapView, address
 * and location text, a navigate button and a loading card. inflate reads the layout and hands it
 * to bind. bind checks seven child IDs in order and throws NullPointerException for the first one
 * that is absent. The includeLay child is not stored as a view but wrapped by
 * LoadingLayBinding.bind, so the field holds a nested binding.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityDirectMapOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentLocation;

  /**
   * Holds a nested binding for the included layout, not a view.
   */
  @NonNull
  public final LoadingLayBinding includeLay;

  @NonNull
  public final CardView loadingLay;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final TextView placeAddress;

  /**
   * Private because bind is the only caller and has already checked every argument for null.
   */
  private ActivityDirectMapOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentLocation, @NonNull LoadingLayBinding includeLay,
      @NonNull CardView loadingLay, @NonNull TextView locationTV, @NonNull MapView mapView,
      @NonNull TextView navigateBtn, @NonNull TextView placeAddress) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.includeLay = includeLay;
    this.loadingLay = loadingLay;
    this.locationTV = locationTV;
    this.mapView = mapView;
    this.navigateBtn = navigateBtn;
    this.placeAddress = placeAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectMapOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectMapOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects;
    // attaching with addView below keeps that.
    View root = inflater.inflate(R.layout.activity_direct_map_open, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectMapOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so leaving this block by break keeps the ID of the view
    // that was absent.
    missingId: {
      id = R.id.current_location;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.includeLay;
      View includeLay = ViewBindings.findChildViewById(rootView, id);
      if (includeLay == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding only after the null check above, and before
      // the remaining lookups run.
      LoadingLayBinding binding_includeLay = LoadingLayBinding.bind(includeLay);

      id = R.id.loadingLay;
      CardView loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.locationTV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      TextView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.placeAddress;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout here,
      // which throws ClassCastException for any other root type.
      return new ActivityDirectMapOpenBinding((ConstraintLayout) rootView, currentLocation,
          binding_includeLay, loadingLay, locationTV, mapView, navigateBtn, placeAddress);
    }
    // getResourceName gives the package-qualified name of the missing ID, for example one ending
    // in id/mapView, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
