/*
 * Holds typed references to the views of the activity_speedomter layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves each
 * required id in a fixed order, casts the result, and only then calls the private constructor.
 * That includes the TextClock and the Ammeter view. The fields are final, so a binding always
 * points at the views found at bind time.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;
import com.norvera.navigation.speedview.view.Ammeter;

public final class ActivitySpeedomterBinding implements ViewBinding {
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
   * Typed as the Ammeter class from the speedview package, so bind fails with ClassCastException
   * if the view under speed_ammeter is of any other class.
   */
  @NonNull
  public final Ammeter speedAmmeter;

  @NonNull
  public final ImageView speedSetting;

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
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private ActivitySpeedomterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgSpeedText, @NonNull ImageView backPress,
      @NonNull TextClock currentTime, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull TextView maxSpeedText,
      @NonNull TextView setSpeedText, @NonNull Ammeter speedAmmeter,
      @NonNull ImageView speedSetting, @NonNull TextView txtAvgSpeed,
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
    // Returns the ConstraintLayout that bind was given, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySpeedomterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedomterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root, not parent, comes back; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_speedomter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedomterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The only value that leaves this block on failure is id. Whichever lookup breaks out leaves
    // its own id there, so if backPress and txt_total_time are both absent, backPress is reported.
    missingId: {
      id = R.id.avg_speed_text;
      TextView avgSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedText == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.currentTime;
      // Cast to TextClock, so a plain TextView under currentTime fails the cast instead of being
      // accepted.
      TextClock currentTime = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.max_speed_text;
      TextView maxSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedText == null) {
        break missingId;
      }

      id = R.id.set_speed_text;
      TextView setSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setSpeedText == null) {
        break missingId;
      }

      id = R.id.speed_ammeter;
      Ammeter speedAmmeter = (Ammeter) ViewBindings.findChildViewById(rootView, id);
      if (speedAmmeter == null) {
        break missingId;
      }

      id = R.id.speedSetting;
      ImageView speedSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedSetting == null) {
        break missingId;
      }

      id = R.id.txt_avg_speed;
      TextView txtAvgSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_max_speed;
      TextView txtMaxSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed_limit;
      TextView txtSpeedLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      TextView txtTotalDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // Runs only after all fourteen children are found, and the cast requires the root itself to
      // be a ConstraintLayout.
      return new ActivitySpeedomterBinding((ConstraintLayout) rootView, avgSpeedText, backPress,
          currentTime, distanceText, durationText, maxSpeedText, setSpeedText, speedAmmeter,
          speedSetting, txtAvgSpeed, txtMaxSpeed, txtSpeedLimit, txtTotalDistance, txtTotalTime);
    }
    // The numeric id is turned into its resource name, so the exception text names the view in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
