/*
 * Gives typed access to the views of one foursquare_items card, so callers never search the tree
 * themselves. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the four required children by id and constructs the binding only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Binding for foursquare_items: one place with its icon, name and distance.
 */
public final class FoursquareItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  private FoursquareItemsBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull TextView distance, @NonNull ImageView imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.distance = distance;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoursquareItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoursquareItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.foursquare_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoursquareItemsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the view that was not found, which the error message then
    // names.
    int id;
    // Each null lookup leaves this labelled block at once. Only code that gets past all four
    // checks reaches the return. Example: with distance absent, id is R.id.distance and the
    // message ends with that resource's name.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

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

      // The root itself is cast, so the layout's top element must be a CardView.
      return new FoursquareItemsBinding((CardView) rootView, card, distance, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
