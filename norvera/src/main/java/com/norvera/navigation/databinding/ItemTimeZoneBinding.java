/*
 * Declares the typed views and the one nullable TimeZoneEntity variable of the item_time_zone
 * layout. The concrete ItemTimeZoneBindingImpl fills these fields and writes the entity into the
 * views. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those hand R.layout.item_time_zone to ViewDataBinding, which returns the binding.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Data binding for item_time_zone: one time zone to choose, with its live date and time.
 */
public abstract class ItemTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  /**
   * Starts null and may be set back to null; readers must handle both cases.
   */
  @Nullable
  protected TimeZoneEntity mTimeZoneData;

  protected ItemTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView cityName, TextView countryName, TextClock tcDate, TextClock tcTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cityName = cityName;
    this.countryName = countryName;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setTimeZoneData(@Nullable TimeZoneEntity mTimeZoneData);

  @Nullable
  public TimeZoneEntity getTimeZoneData() {
    // Returns only the stored entity; it never reads the views.
    return mTimeZoneData;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached from any container.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, null, false, component);
  }

  public static ItemTimeZoneBinding bind(@NonNull View view) {
    // The view must be the root of an item_time_zone layout, since the layout id passed on is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeZoneBinding)bind(component, view, R.layout.item_time_zone);
  }
}
