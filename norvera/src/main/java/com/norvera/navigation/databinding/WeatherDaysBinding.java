/*
 * Gives typed access to one weather_days row: day, status and temperature texts plus a weather
 * image under a LinearLayout root. inflate creates the row and passes its root to bind. bind finds
 * all four views by id and, if any is absent, throws naming the first one it could not find.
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
 * Binding for weather_days: one day of the forecast.
 */
public final class WeatherDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView weatherImg;

  private WeatherDaysBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTV, @NonNull TextView statusTv, @NonNull TextView temp, @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.dayTV = dayTV;
    this.statusTv = statusTv;
    this.temp = temp;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the row's own root; addView then attaches it
    // when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.weather_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dayTV, statusTv, temp, weatherImg, and the first null exits the
    // block. Example: with temp and weatherImg both absent, only temp is reported.
    missingId: {
      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout.
      return new WeatherDaysBinding((LinearLayout) rootView, dayTV, statusTv, temp, weatherImg);
    }
    // id still holds the failed lookup, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
