/*
 * Holds typed references to the save-places layout: a RelativeLayout root, a TextView and a
 * RecyclerView. Callers get an instance from inflate, which builds the layout, or from bind on an
 * existing root. bind looks up noPlaceText and then savePlaceRecyclerView, and fails on the first
 * one absent, so both fields are always set.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class ActivitySavePlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noPlaceText;

  @NonNull
  public final RecyclerView savePlaceRecyclerView;

  /**
   * Instances come only from bind, which reaches this constructor after both views are found.
   */
  private ActivitySavePlacesBinding(@NonNull RelativeLayout rootView, @NonNull TextView noPlaceText,
      @NonNull RecyclerView savePlaceRecyclerView) {
    this.rootView = rootView;
    this.noPlaceText = noPlaceText;
    this.savePlaceRecyclerView = savePlaceRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates stand-alone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; the root is added to
    // parent afterwards if requested.
    View root = inflater.inflate(R.layout.activity_save_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePlacesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order, so with both views missing only noPlaceText is named in the
    // error.
    missingId: {
      id = R.id.noPlaceText;
      TextView noPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (noPlaceText == null) {
        break missingId;
      }

      id = R.id.savePlaceRecyclerView;
      RecyclerView savePlaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other type throws ClassCastException.
      return new ActivitySavePlacesBinding((RelativeLayout) rootView, noPlaceText,
          savePlaceRecyclerView);
    }
    // The int id is turned back into readable package:type/entry text. For example, the message
    // ends in id/savePlaceRecyclerView when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
