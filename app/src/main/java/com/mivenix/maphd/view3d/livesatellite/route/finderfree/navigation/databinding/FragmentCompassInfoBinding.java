/*
 * Binds the fragment_compass_info layout, rooted at a ScrollView, to twelve typed fields: text
 * views, two image views and a plain View for the divider. bind is the one place where views are
 * resolved, and both inflate overloads end there. It checks the twelve ids in the same order as
 * the fields are declared and throws on the first that is not found beneath the root. Nothing is
 * stored until every lookup passes, so a returned object never holds a null field.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public final class FragmentCompassInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accuracyStatus;

  @NonNull
  public final TextView accuracyTv;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView calibrateIm;

  @NonNull
  public final TextView calibrateTV;

  /**
   * This field is typed only as View, so a widget of any class with this id satisfies the lookup.
   * Callers need a cast to use widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView excellentTV;

  @NonNull
  public final TextView magneticStatus;

  @NonNull
  public final TextView magneticTv;

  @NonNull
  public final TextView moderateTv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView poorTv;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that each argument was found.
   */
  private FragmentCompassInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView accuracyStatus, @NonNull TextView accuracyTv, @NonNull ImageView backPress,
      @NonNull ImageView calibrateIm, @NonNull TextView calibrateTV, @NonNull View divider,
      @NonNull TextView excellentTV, @NonNull TextView magneticStatus,
      @NonNull TextView magneticTv, @NonNull TextView moderateTv, @NonNull TextView msg,
      @NonNull TextView poorTv) {
    this.rootView = rootView;
    this.accuracyStatus = accuracyStatus;
    this.accuracyTv = accuracyTv;
    this.backPress = backPress;
    this.calibrateIm = calibrateIm;
    this.calibrateTV = calibrateTV;
    this.divider = divider;
    this.excellentTV = excellentTV;
    this.magneticStatus = magneticStatus;
    this.magneticTv = magneticTv;
    this.moderateTv = moderateTv;
    this.msg = msg;
    this.poorTv = poorTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays unattached; the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for root; false keeps it
    // detached so that only the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_compass_info, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks go from accuracyStatus through poorTv, and the first one that returns null ends
      // the block. With both backPress and msg missing, for example, only backPress is reported.
      id = R.id.accuracyStatus;
      TextView accuracyStatus = ViewBindings.findChildViewById(rootView, id);
      if (accuracyStatus == null) {
        break missingId;
      }

      id = R.id.accuracyTv;
      TextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.calibrateIm;
      ImageView calibrateIm = ViewBindings.findChildViewById(rootView, id);
      if (calibrateIm == null) {
        break missingId;
      }

      id = R.id.calibrateTV;
      TextView calibrateTV = ViewBindings.findChildViewById(rootView, id);
      if (calibrateTV == null) {
        break missingId;
      }

      // Because the requested type is View, this lookup fails only when no view with the id
      // exists, never because of the widget's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.excellentTV;
      TextView excellentTV = ViewBindings.findChildViewById(rootView, id);
      if (excellentTV == null) {
        break missingId;
      }

      id = R.id.magneticStatus;
      TextView magneticStatus = ViewBindings.findChildViewById(rootView, id);
      if (magneticStatus == null) {
        break missingId;
      }

      id = R.id.magneticTv;
      TextView magneticTv = ViewBindings.findChildViewById(rootView, id);
      if (magneticTv == null) {
        break missingId;
      }

      id = R.id.moderateTv;
      TextView moderateTv = ViewBindings.findChildViewById(rootView, id);
      if (moderateTv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.poorTv;
      TextView poorTv = ViewBindings.findChildViewById(rootView, id);
      if (poorTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // ScrollView.
      return new FragmentCompassInfoBinding((ScrollView) rootView, accuracyStatus, accuracyTv,
          backPress, calibrateIm, calibrateTV, divider, excellentTV, magneticStatus, magneticTv,
          moderateTv, msg, poorTv);
    }
    // This line is reached only by a break, so id still holds the failed lookup's resource id,
    // which getResourceName turns into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
