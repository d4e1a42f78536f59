/*
 * Binds the activity_compass_setting layout to typed fields: four SwitchCompat toggles, the text
 * views beside them, three plain View dividers and a back-press image. inflate reads the layout
 * and hands the tree to bind. bind looks up sixteen child IDs one after another and throws
 * NullPointerException naming the first one that is absent, so a caller never gets a partly filled
 * binding. The private constructor only stores what bind found, with the root cast to
 * ConstraintLayout.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Every field is final and assigned once, so a binding keeps pointing at the tree it was built
 * from; inflating the layout again produces a separate binding.
 */
public final class ActivityCompassSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives. A root of any other type
   * throws ClassCastException in bind, after all the child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextView coordinatesMsg;

  @NonNull
  public final SwitchCompat coordinatesSwitch;

  @NonNull
  public final TextView coordinatesTv;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever widget class the layout uses
   * for this divider.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView keepMsg;

  @NonNull
  public final SwitchCompat keepScreenSwitch;

  @NonNull
  public final TextView locationMsg;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView magneticMsg;

  @NonNull
  public final SwitchCompat magneticSwitch;

  @NonNull
  public final TextView magneticTv;

  @NonNull
  public final TextView screenTimeTv;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Private because the only caller is bind, which has already checked every argument for null.
   */
  private ActivityCompassSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress, @NonNull TextView coordinatesMsg,
      @NonNull SwitchCompat coordinatesSwitch, @NonNull TextView coordinatesTv,
      @NonNull View firstDivider, @NonNull TextView keepMsg,
      @NonNull SwitchCompat keepScreenSwitch, @NonNull TextView locationMsg,
      @NonNull SwitchCompat locationSwitch, @NonNull TextView locationTv,
      @NonNull TextView magneticMsg, @NonNull SwitchCompat magneticSwitch,
      @NonNull TextView magneticTv, @NonNull TextView screenTimeTv, @NonNull View secondDivider,
      @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.coordinatesMsg = coordinatesMsg;
    this.coordinatesSwitch = coordinatesSwitch;
    this.coordinatesTv = coordinatesTv;
    this.firstDivider = firstDivider;
    this.keepMsg = keepMsg;
    this.keepScreenSwitch = keepScreenSwitch;
    this.locationMsg = locationMsg;
    this.locationSwitch = locationSwitch;
    this.locationTv = locationTv;
    this.magneticMsg = magneticMsg;
    this.magneticSwitch = magneticSwitch;
    this.magneticTv = magneticTv;
    this.screenTimeTv = screenTimeTv;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  /**
   * Returns the root as ConstraintLayout rather than the plain View that the ViewBinding interface
   * promises.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToRoot true it would return parent,
    // not the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_compass_setting, parent, false);
    // Attaching by hand keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up. Breaking out of this block therefore leaves id
    // set to the first view that was absent, and all later lookups are skipped.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.coordinates_msg;
      TextView coordinatesMsg = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesMsg == null) {
        break missingId;
      }

      id = R.id.coordinatesSwitch;
      SwitchCompat coordinatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesSwitch == null) {
        break missingId;
      }

      id = R.id.coordinatesTv;
      TextView coordinatesTv = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesTv == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.keep_msg;
      TextView keepMsg = ViewBindings.findChildViewById(rootView, id);
      if (keepMsg == null) {
        break missingId;
      }

      id = R.id.keepScreenSwitch;
      SwitchCompat keepScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (keepScreenSwitch == null) {
        break missingId;
      }

      id = R.id.location_msg;
      TextView locationMsg = ViewBindings.findChildViewById(rootView, id);
      if (locationMsg == null) {
        break missingId;
      }

      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.magnetic_msg;
      TextView magneticMsg = ViewBindings.findChildViewById(rootView, id);
      if (magneticMsg == null) {
        break missingId;
      }

      id = R.id.magneticSwitch;
      SwitchCompat magneticSwitch = ViewBindings.findChildViewById(rootView, id);
      if (magneticSwitch == null) {
        break missingId;
      }

      id = R.id.magneticTv;
      TextView magneticTv = ViewBindings.findChildViewById(rootView, id);
      if (magneticTv == null) {
        break missingId;
      }

      id = R.id.screenTimeTv;
      TextView screenTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTv == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the arguments follow the constructor's
      // order, which matches the field order.
      return new ActivityCompassSettingBinding((ConstraintLayout) rootView, backPress,
          coordinatesMsg, coordinatesSwitch, coordinatesTv, firstDivider, keepMsg, keepScreenSwitch,
          locationMsg, locationSwitch, locationTv, magneticMsg, magneticSwitch, magneticTv,
          screenTimeTv, secondDivider, thirdDivider);
    }
    // For a missing keep_msg, getResourceName gives the package-qualified name ending in
    // id/keep_msg, and the thrown message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
