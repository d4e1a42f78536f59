/*
 * View binding for activity_famous_places that finds its banner include and its RecyclerView once
 * and keeps them in final fields. inflate creates the tree and hands it to bind. bind looks up
 * each id below the root and wraps the banner in its own BannerLayoutBinding. It builds the object
 * only when every view is present; otherwise it throws, naming the first absent id.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Binding for activity_famous_places: the landmark grid under its banner.
 */
public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so the banner's banner_container is reachable through
   * it.
   */
  @NonNull
  public final BannerLayoutBinding bannerFamous;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFamousPlacesBinding(@NonNull LinearLayout rootView, @NonNull BannerLayoutBinding bannerFamous, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.bannerFamous = bannerFamous;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root still gets layout params from parent; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was absent.
      id = R.id.banner_famous;
      View bannerFamous = ViewBindings.findChildViewById(rootView, id);
      if (bannerFamous == null) {
        break missingId;
      }
      // Throws on its own if the banner's banner_container is absent, before recyclerview is
      // checked.
      BannerLayoutBinding binding_bannerFamous = BannerLayoutBinding.bind(bannerFamous);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFamousPlacesBinding((LinearLayout) rootView, binding_bannerFamous, recyclerview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
