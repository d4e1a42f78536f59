/*
 * Gives typed access to the four TextViews of the limit_alert_dialog layout, which sit under a
 * LinearLayout root. Both inflate overloads build the view tree from that layout resource and pass
 * its top view to bind. bind looks up each required child by id, one after another, and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. Every
 * field is final and is set once by the private constructor, so a binding keeps the same view
 * references for as long as it lives.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class LimitAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adContainer;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvCurrSpeed;

  @NonNull
  public final TextView tvSpeedLimit;

  private LimitAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView adContainer,
      @NonNull TextView ok, @NonNull TextView tvCurrSpeed, @NonNull TextView tvSpeedLimit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ok = ok;
    this.tvCurrSpeed = tvCurrSpeed;
    this.tvSpeedLimit = tvSpeedLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned root is the layout's own top view. A
    // non-null parent only supplies layout parameters here, and any attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.limit_alert_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id still holding the id it just tried. For
    // example, if ok is absent, id equals R.id.ok and the thrown message ends with that id's full
    // resource name.
    missingId: {
      id = R.id.ad_container;
      TextView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvCurrSpeed;
      TextView tvCurrSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedLimit;
      TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new LimitAlertDialogBinding((LinearLayout) rootView, adContainer, ok, tvCurrSpeed,
          tvSpeedLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
