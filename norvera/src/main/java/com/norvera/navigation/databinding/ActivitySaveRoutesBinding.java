/*
 * Holds typed references to the save-routes layout: a RelativeLayout root, a TextView and a
 * RecyclerView. inflate creates the layout and forwards its root to bind. bind resolves
 * noRouteText and then saveRouteRecyclerView by id, and throws naming the first one it cannot
 * find. No instance is created unless both views exist.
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

public final class ActivitySaveRoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRouteText;

  @NonNull
  public final RecyclerView saveRouteRecyclerView;

  /**
   * Private so that the only path to an instance is through bind's successful lookups.
   */
  private ActivitySaveRoutesBinding(@NonNull RelativeLayout rootView, @NonNull TextView noRouteText,
      @NonNull RecyclerView saveRouteRecyclerView) {
    this.rootView = rootView;
    this.noRouteText = noRouteText;
    this.saveRouteRecyclerView = saveRouteRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here because with true the inflater returns the parent, not the root that
    // bind expects; the addView below attaches instead.
    View root = inflater.inflate(R.layout.activity_save_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveRoutesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // noRouteText is checked first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.noRouteText;
      TextView noRouteText = ViewBindings.findChildViewById(rootView, id);
      if (noRouteText == null) {
        break missingId;
      }

      id = R.id.saveRouteRecyclerView;
      RecyclerView saveRouteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new ActivitySaveRoutesBinding((RelativeLayout) rootView, noRouteText,
          saveRouteRecyclerView);
    }
    // Maps the id to its package:type/entry name. For example, the message ends in
    // id/saveRouteRecyclerView when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
