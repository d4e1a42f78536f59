/*
 * Wraps the fragment_compass_info layout: two status texts and a back image inside a LinearLayout
 * root. Each inflate overload builds the layout and passes the root to bind. bind returns a
 * binding only when all three required views exist and otherwise throws with the missing id's
 * resource name.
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

/**
 * Binding for fragment_compass_info: sensor accuracy and field strength.
 */
public final class FragmentCompassInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracyStatus;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView magneticStatus;

  private FragmentCompassInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView accuracyStatus, @NonNull ImageView backPress, @NonNull TextView magneticStatus) {
    this.rootView = rootView;
    this.accuracyStatus = accuracyStatus;
    this.backPress = backPress;
    this.magneticStatus = magneticStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; addView below attaches it only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassInfoBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in a fixed order: accuracyStatus, then backPress, then magneticStatus.
    // The first null breaks out, so only the earliest missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.accuracyStatus;
      TextView accuracyStatus = ViewBindings.findChildViewById(rootView, id);
      if (accuracyStatus == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.magneticStatus;
      TextView magneticStatus = ViewBindings.findChildViewById(rootView, id);
      if (magneticStatus == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCompassInfoBinding((LinearLayout) rootView, accuracyStatus, backPress, magneticStatus);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
