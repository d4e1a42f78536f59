/*
 * Gives typed access to the activity_speedomter layout under a ConstraintLayout root: speed,
 * distance and time texts, a TextClock, a back view, a settings image and an Ammeter view. Both
 * inflate overloads hand the inflated root to bind. bind looks up fourteen ids in a fixed order
 * and reuses the root itself as speedRoot. It either builds the binding or throws with the first
 * id it cannot resolve. Fields are final and set once through the private constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer.speedview.view.Ammeter;

public final class ActivitySpeedomterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as speedRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgSpeedText;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final TextClock currentTime;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView maxSpeedText;

  @NonNull
  public final TextView setSpeedText;

  /**
   * Typed as the app's own Ammeter class, so bind accepts only a view of that class under the
   * speed_ammeter id.
   */
  @NonNull
  public final Ammeter speedAmmeter;

  /**
   * Not looked up by id: bind assigns the root view cast to ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout speedRoot;

  @NonNull
  public final AppCompatImageView speedSetting;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtSpeedLimit;

  @NonNull
  public final TextView txtTotalDistance;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Private; instances come only from bind, once every lookup has found its view.
   */
  private ActivitySpeedomterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgSpeedText, @NonNull ImageView backPress,
      @NonNull TextClock currentTime, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull TextView maxSpeedText, @NonNull TextView setSpeedText,
      @NonNull Ammeter speedAmmeter, @NonNull ConstraintLayout speedRoot,
      @NonNull AppCompatImageView speedSetting, @NonNull TextView txtAvgSpeed,
      @NonNull TextView txtMaxSpeed, @NonNull TextView txtSpeedLimit,
      @NonNull TextView txtTotalDistance, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.avgSpeedText = avgSpeedText;
    this.backPress = backPress;
    this.currentTime = currentTime;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.maxSpeedText = maxSpeedText;
    this.setSpeedText = setSpeedText;
    this.speedAmmeter = speedAmmeter;
    this.speedRoot = speedRoot;
    this.speedSetting = speedSetting;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtSpeedLimit = txtSpeedLimit;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedomterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedomterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToRoot stays false, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_speedomter, parent, false);
    // With attachToParent true, a null parent fails at addView, so a parent must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedomterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the failing id,
    // which skips the return. The code after the block runs only on failure.
    missingId: {
      // Checks run in this order, so the earliest missing id is the one reported. For example, if
      // avg_speed_text and txt_total_time are both absent, only avg_speed_text appears in the
      // message.
      id = R.id.avg_speed_text;
      TextView avgSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedText == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.currentTime;
      // Cast to TextClock on assignment, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      TextClock currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.max_speed_text;
      TextView maxSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedText == null) {
        break missingId;
      }

      id = R.id.set_speed_text;
      TextView setSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (setSpeedText == null) {
        break missingId;
      }

      id = R.id.speed_ammeter;
      Ammeter speedAmmeter = ViewBindings.findChildViewById(rootView, id);
      if (speedAmmeter == null) {
        break missingId;
      }

      // Has no null check: a root that is not a ConstraintLayout fails here with
      // ClassCastException, before the remaining ids are looked up.
      ConstraintLayout speedRoot = (ConstraintLayout) rootView;

      id = R.id.speedSetting;
      AppCompatImageView speedSetting = ViewBindings.findChildViewById(rootView, id);
      if (speedSetting == null) {
        break missingId;
      }

      id = R.id.txt_avg_speed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_max_speed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed_limit;
      TextView txtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      TextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // speedRoot and the private root are the same object, so getRoot() and speedRoot return the
      // same view.
      return new ActivitySpeedomterBinding((ConstraintLayout) rootView, avgSpeedText, backPress,
          currentTime, distanceText, durationText, maxSpeedText, setSpeedText, speedAmmeter, speedRoot,
          speedSetting, txtAvgSpeed, txtMaxSpeed, txtSpeedLimit, txtTotalDistance, txtTotalTime);
    }
    // Builds the full package:id/entry name of the failing id, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a binding never reaches callers with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
