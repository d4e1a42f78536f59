/*
 * Binds the main_view layout, a LinearLayout root that holds an icon, a text view and an inner
 * LinearLayout called mainLayout. inflate builds the views from the layout resource and hands the
 * top view to bind. bind finds the three children by id in a fixed order and returns them wrapped
 * in one binding. Because mainLayout is found by a search of the root's children, it is a separate
 * view from the root.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class MainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutIcon;

  @NonNull
  public final TextView layoutText;

  @NonNull
  public final LinearLayout mainLayout;

  private MainViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView layoutIcon,
      @NonNull TextView layoutText, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.layoutIcon = layoutIcon;
    this.layoutText = layoutText;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the layout's own top view.
    // A true attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order layoutIcon, layoutText, mainLayout, and only the first
      // missing one is reported. For example, if both layoutText and mainLayout are absent, the
      // exception names layoutText.
      id = R.id.layoutIcon;
      ImageView layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutText;
      TextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // findChildViewById takes its return type from this assignment, so a view with this id that
      // is not a LinearLayout fails with ClassCastException instead of returning null.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MainViewBinding((LinearLayout) rootView, layoutIcon, layoutText, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
