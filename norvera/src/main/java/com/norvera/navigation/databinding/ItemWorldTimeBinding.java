/*
 * Declares the typed views and the nullable WorldTimeEntity variable, wordTimeData, of the
 * item_world_time layout. The concrete ItemWorldTimeBindingImpl assigns the fields and renders the
 * entity. Component-free inflate and bind overloads use DataBindingUtil's default component. They
 * forward to deprecated overloads that pass R.layout.item_world_time to ViewDataBinding for the
 * instance.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Data binding for item_world_time: one added city with its live date and time.
 */
public abstract class ItemWorldTimeBinding extends ViewDataBinding {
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
   * Holds the current entity, or null when none has been set or null was set explicitly.
   */
  @Nullable
  protected WorldTimeEntity mWordTimeData;

  protected ItemWorldTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView cityName, TextView countryName, TextClock tcDate, TextClock tcTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cityName = cityName;
    this.countryName = countryName;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
  }

  /**
   * The implementation only records the value and queues a rebind; the views update on the next
   * binding pass.
   */
  public abstract void setWordTimeData(@Nullable WorldTimeEntity mWordTimeData);

  @Nullable
  public WorldTimeEntity getWordTimeData() {
    // Reads the field back; the views are not consulted.
    return mWordTimeData;
  }

  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldTimeBinding>inflateInternal(inflater, R.layout.item_world_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemWorldTimeBinding>inflateInternal(inflater, R.layout.item_world_time, null, false, component);
  }

  public static ItemWorldTimeBinding bind(@NonNull View view) {
    // The layout id is fixed, so the view passed in must be an item_world_time root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldTimeBinding)bind(component, view, R.layout.item_world_time);
  }
}
