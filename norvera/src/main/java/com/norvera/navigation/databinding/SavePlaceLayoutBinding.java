/*
 * Binds the save_place_layout layout, a RelativeLayout root holding three TextViews,
 * locationLatitude, locationLongitude and locationNameText, and three Material
 * FloatingActionButtons, placeDelete, placeMap and placeShare. The inflate overloads create the
 * views from the layout resource and pass the top view to bind. bind finds the six children by id
 * in a fixed order and either wraps them in one binding or throws a NullPointerException naming
 * the first id it could not find. The fields are final and are set once by the private
 * constructor.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;

public final class SavePlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationLatitude;

  @NonNull
  public final TextView locationLongitude;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final FloatingActionButton placeDelete;

  @NonNull
  public final FloatingActionButton placeMap;

  @NonNull
  public final FloatingActionButton placeShare;

  /**
   * The parameters come in two groups of three that share a type, so swapping two of them here or
   * at the call in bind would compile but connect the wrong views.
   */
  private SavePlaceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationLatitude, @NonNull TextView locationLongitude,
      @NonNull TextView locationNameText, @NonNull FloatingActionButton placeDelete,
      @NonNull FloatingActionButton placeMap, @NonNull FloatingActionButton placeShare) {
    this.rootView = rootView;
    this.locationLatitude = locationLatitude;
    this.locationLongitude = locationLongitude;
    this.locationNameText = locationNameText;
    this.placeDelete = placeDelete;
    this.placeMap = placeMap;
    this.placeShare = placeShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its top view. attachToParent then adds
    // that view to parent, which must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.save_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePlaceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if locationNameText is absent, id is
      // R.id.locationNameText, and the three buttons are never searched.
      id = R.id.locationLatitude;
      TextView locationLatitude = ViewBindings.findChildViewById(rootView, id);
      if (locationLatitude == null) {
        break missingId;
      }

      id = R.id.locationLongitude;
      TextView locationLongitude = ViewBindings.findChildViewById(rootView, id);
      if (locationLongitude == null) {
        break missingId;
      }

      id = R.id.locationNameText;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.placeDelete;
      // The FloatingActionButton type is applied at this assignment, so a view with this id of
      // another type throws ClassCastException, not the missing-view exception.
      FloatingActionButton placeDelete = ViewBindings.findChildViewById(rootView, id);
      if (placeDelete == null) {
        break missingId;
      }

      id = R.id.placeMap;
      FloatingActionButton placeMap = ViewBindings.findChildViewById(rootView, id);
      if (placeMap == null) {
        break missingId;
      }

      id = R.id.placeShare;
      FloatingActionButton placeShare = ViewBindings.findChildViewById(rootView, id);
      if (placeShare == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, and this argument order has to match the
      // constructor's parameter order.
      return new SavePlaceLayoutBinding((RelativeLayout) rootView, locationLatitude,
          locationLongitude, locationNameText, placeDelete, placeMap, placeShare);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
