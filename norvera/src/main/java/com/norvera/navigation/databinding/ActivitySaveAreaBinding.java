/*
 * Holds typed references to the save-area layout: a RelativeLayout root, a TextView and a
 * RecyclerView. inflate builds the layout and passes its root to bind. bind finds noArea, then
 * saveAreaRecyclerView, and throws naming the first one absent, so every instance has both views
 * set.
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

public final class ActivitySaveAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noArea;

  @NonNull
  public final RecyclerView saveAreaRecyclerView;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ActivitySaveAreaBinding(@NonNull RelativeLayout rootView, @NonNull TextView noArea,
      @NonNull RecyclerView saveAreaRecyclerView) {
    this.rootView = rootView;
    this.noArea = noArea;
    this.saveAreaRecyclerView = saveAreaRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, goes to bind; the
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_save_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAreaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // If both children are missing, only noArea is reported, since it is checked first.
    missingId: {
      id = R.id.noArea;
      TextView noArea = ViewBindings.findChildViewById(rootView, id);
      if (noArea == null) {
        break missingId;
      }

      id = R.id.saveAreaRecyclerView;
      RecyclerView saveAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saveAreaRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySaveAreaBinding((RelativeLayout) rootView, noArea, saveAreaRecyclerView);
    }
    // Turns the id into its package:type/entry name. For example, the message ends in
    // id/saveAreaRecyclerView when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
