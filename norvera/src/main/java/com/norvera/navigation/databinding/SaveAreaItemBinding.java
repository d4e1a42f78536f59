/*
 * Binds the save_area_item layout, a LinearLayout root holding two Buttons, deleteArea and
 * shareArea, and four TextViews, distanceText, distanceTextCentimater, distanceTextMeter and
 * titleText. Both inflate overloads build the views from the layout resource and call bind. bind
 * looks up the six children by id in alphabetical order, stops at the first one that is missing,
 * and throws naming it. Once built, the binding's final fields keep those six views for its
 * lifetime.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class SaveAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteArea;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceTextCentimater;

  @NonNull
  public final TextView distanceTextMeter;

  @NonNull
  public final Button shareArea;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments are assigned by position, and four of them share the TextView type. Swapping two
   * TextView arguments here or at the call in bind would still compile but would connect the wrong
   * views.
   */
  private SaveAreaItemBinding(@NonNull LinearLayout rootView, @NonNull Button deleteArea,
      @NonNull TextView distanceText, @NonNull TextView distanceTextCentimater,
      @NonNull TextView distanceTextMeter, @NonNull Button shareArea,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteArea = deleteArea;
    this.distanceText = distanceText;
    this.distanceTextCentimater = distanceTextCentimater;
    this.distanceTextMeter = distanceTextMeter;
    this.shareArea = shareArea;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. When attachToParent is true, parent must be
    // non-null, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.save_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAreaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the failed view. For
      // example, a missing distanceTextMeter gives a message that ends with that id's full
      // resource name, and the later shareArea and titleText are never checked.
      id = R.id.deleteArea;
      Button deleteArea = ViewBindings.findChildViewById(rootView, id);
      if (deleteArea == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distanceTextCentimater;
      TextView distanceTextCentimater = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextCentimater == null) {
        break missingId;
      }

      id = R.id.distanceTextMeter;
      TextView distanceTextMeter = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextMeter == null) {
        break missingId;
      }

      id = R.id.shareArea;
      // The Button type comes from this assignment, so a view with this id that is not a Button
      // throws ClassCastException rather than returning null.
      Button shareArea = ViewBindings.findChildViewById(rootView, id);
      if (shareArea == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. This argument order has to match
      // the constructor's parameter order.
      return new SaveAreaItemBinding((LinearLayout) rootView, deleteArea, distanceText,
          distanceTextCentimater, distanceTextMeter, shareArea, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
