/*
 * Holds typed references to the activity_s_t_d_code layout: a RelativeLayout root, three
 * TextViews, an AutoCompleteTextView and an AppCompatSpinner. inflate builds the layout and hands
 * the root to bind. bind looks up the five children by id in a fixed order and throws on the first
 * one missing. Only a fully resolved set produces an instance.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class ActivitySTDCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchSTD;

  @NonNull
  public final AutoCompleteTextView spinnerAutoComplete;

  @NonNull
  public final TextView stcStccode;

  @NonNull
  public final TextView stdCityName;

  @NonNull
  public final AppCompatSpinner stdSpinner;

  /**
   * Reachable only from bind, so every stored view was found beforehand.
   */
  private ActivitySTDCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView searchSTD,
      @NonNull AutoCompleteTextView spinnerAutoComplete, @NonNull TextView stcStccode,
      @NonNull TextView stdCityName, @NonNull AppCompatSpinner stdSpinner) {
    this.rootView = rootView;
    this.searchSTD = searchSTD;
    this.spinnerAutoComplete = spinnerAutoComplete;
    this.stcStccode = stcStccode;
    this.stdCityName = stdCityName;
    this.stdSpinner = stdSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySTDCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySTDCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Attaching
    // happens below, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_s_t_d_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySTDCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The order is searchSTD, spinnerAutoComplete, stc_stccode, std_city_name, stdSpinner. If
    // several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.searchSTD;
      TextView searchSTD = ViewBindings.findChildViewById(rootView, id);
      if (searchSTD == null) {
        break missingId;
      }

      id = R.id.spinnerAutoComplete;
      AutoCompleteTextView spinnerAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAutoComplete == null) {
        break missingId;
      }

      id = R.id.stc_stccode;
      TextView stcStccode = ViewBindings.findChildViewById(rootView, id);
      if (stcStccode == null) {
        break missingId;
      }

      id = R.id.std_city_name;
      TextView stdCityName = ViewBindings.findChildViewById(rootView, id);
      if (stdCityName == null) {
        break missingId;
      }

      id = R.id.stdSpinner;
      AppCompatSpinner stdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stdSpinner == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivitySTDCodeBinding((RelativeLayout) rootView, searchSTD, spinnerAutoComplete,
          stcStccode, stdCityName, stdSpinner);
    }
    // Converts the int id back to package:type/entry text. For example, the message ends in
    // id/stdSpinner when only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
