/*
 * Binds the nearby_items layout: a ConstraintLayout root, also exposed as card, holding an
 * ImageView and a TextView called name. inflate builds the views from the layout resource and
 * passes the top view to bind. bind takes the root by cast, finds the two children by id, and
 * either returns the binding or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class NearbyItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  private NearbyItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its top view. A true attachToParent
    // requires a non-null parent, which then gets the root through addView.
    View root = inflater.inflate(R.layout.nearby_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast because the lookup used below searches only beneath rootView.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // imageView is checked before name. If both are missing, the exception names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails earlier, at the first cast above, with
      // ClassCastException.
      return new NearbyItemsBinding((ConstraintLayout) rootView, card, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
