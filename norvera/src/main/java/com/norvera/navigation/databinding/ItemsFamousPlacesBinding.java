/*
 * Wraps items_famous_places: a CardView root holding one image. inflate builds the layout and
 * hands the root to bind. bind confirms famousImage exists, then builds the binding; if the image
 * is absent it throws, naming that id.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Binding for items_famous_places: one landmark picture.
 */
public final class ItemsFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView famousImage;

  private ItemsFamousPlacesBinding(@NonNull CardView rootView, @NonNull ImageView famousImage) {
    this.rootView = rootView;
    this.famousImage = famousImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.items_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsFamousPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the labelled block can break at most once, always
      // reporting famousImage.
      id = R.id.famousImage;
      ImageView famousImage = ViewBindings.findChildViewById(rootView, id);
      if (famousImage == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top view must be one.
      return new ItemsFamousPlacesBinding((CardView) rootView, famousImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
