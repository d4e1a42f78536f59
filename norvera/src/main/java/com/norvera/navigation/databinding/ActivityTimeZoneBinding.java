/*
 * Exposes the views of the activity_time_zone layout as final fields on an abstract
 * ViewDataBinding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). No lookups happen here; the views arrive through the
 * protected constructor, and because the class is abstract, every instance is a subclass.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.navigation.R;

public abstract class ActivityTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText etSearchItem;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  protected ActivityTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearText, EditText etSearchItem, RecyclerView recyclerview, ImageView searchIcon,
      ConstraintLayout searchLayout) {
    // The component, root and local field count go to ViewDataBinding unchanged; this class only
    // stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearText = clearText;
    this.etSearchItem = etSearchItem;
    this.recyclerview = recyclerview;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is rather than handled here.
    return ViewDataBinding.<ActivityTimeZoneBinding>inflateInternal(inflater, R.layout.activity_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attaching, so the caller must place the root.
    return ViewDataBinding.<ActivityTimeZoneBinding>inflateInternal(inflater, R.layout.activity_time_zone, null, false, component);
  }

  public static ActivityTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which this cast narrows; ClassCastException follows
    // if it is of another type.
    return (ActivityTimeZoneBinding)bind(component, view, R.layout.activity_time_zone);
  }
}
