/*
 * Binds the enter_speed_limit_dialog layout, rooted at a LinearLayout, to typed fields for its
 * text views, the limit EditText, two radio buttons and their RadioGroup. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing view to bind. Both paths
 * end in bind, which requires all nine child ids to be present beneath the root before any object
 * is built. The buttons and the group are held as separate fields, and nothing in this code ties a
 * selected button to a unit.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public final class EnterSpeedLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etLimit;

  @NonNull
  public final RadioButton radioBtnKmh;

  @NonNull
  public final RadioButton radioBtnMph;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView speedUnitTitle;

  @NonNull
  public final TextView unit;

  /**
   * The constructor is private, so every instance comes from bind, after all nine views have been
   * found.
   */
  private EnterSpeedLimitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adContainer, @NonNull TextView cancel, @NonNull TextView enter,
      @NonNull EditText etLimit, @NonNull RadioButton radioBtnKmh,
      @NonNull RadioButton radioBtnMph, @NonNull RadioGroup radioGroup,
      @NonNull TextView speedUnitTitle, @NonNull TextView unit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancel = cancel;
    this.enter = enter;
    this.etLimit = etLimit;
    this.radioBtnKmh = radioBtnKmh;
    this.radioBtnMph = radioBtnMph;
    this.radioGroup = radioGroup;
    this.speedUnitTitle = speedUnitTitle;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterSpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply to the root, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterSpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for root, while false defers any attachment to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.enter_speed_limit_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterSpeedLimitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this fixed order, so a layout missing several views reports only the
      // first of them, ad_container before cancel and so on.
      id = R.id.ad_container;
      TextView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_limit;
      EditText etLimit = ViewBindings.findChildViewById(rootView, id);
      if (etLimit == null) {
        break missingId;
      }

      // Each radio button is looked up on its own, apart from the group that holds it. A layout
      // missing either button fails here even if radioGroup exists.
      id = R.id.radioBtn_kmh;
      RadioButton radioBtnKmh = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnKmh == null) {
        break missingId;
      }

      id = R.id.radioBtn_mph;
      RadioButton radioBtnMph = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMph == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.speedUnitTitle;
      TextView speedUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitTitle == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // At this point all nine lookups have returned non-null views. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new EnterSpeedLimitDialogBinding((LinearLayout) rootView, adContainer, cancel, enter,
          etLimit, radioBtnKmh, radioBtnMph, radioGroup, speedUnitTitle, unit);
    }
    // This line is reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
