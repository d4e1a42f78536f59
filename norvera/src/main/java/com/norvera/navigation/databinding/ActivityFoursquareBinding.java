/*
 * View binding for activity_foursquare that exposes two TextViews, a ProgressBar and a
 * RecyclerView. inflate builds the tree and defers to bind. bind looks up each view under the root
 * in a fixed order and returns a binding only when all four are found. Otherwise it throws with
 * the first missing id, so callers never receive a binding with null fields.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Binding for activity_foursquare: the places found, with the loading text and bar.
 */
public final class ActivityFoursquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView byFoursquare;

  @NonNull
  public final TextView pleaseWaitTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityFoursquareBinding(@NonNull LinearLayout rootView, @NonNull TextView byFoursquare, @NonNull TextView pleaseWaitTV, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.byFoursquare = byFoursquare;
    this.pleaseWaitTV = pleaseWaitTV;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done by hand below, so the returned root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_foursquare, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoursquareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run byFoursquare, pleaseWaitTV, progressBar, recyclerview. For example, if only
    // progressBar is absent, the first two lookups succeed, id is left at R.id.progressBar, and
    // the message names that id.
    missingId: {
      id = R.id.byFoursquare;
      TextView byFoursquare = ViewBindings.findChildViewById(rootView, id);
      if (byFoursquare == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTV;
      TextView pleaseWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityFoursquareBinding((LinearLayout) rootView, byFoursquare, pleaseWaitTV, progressBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
