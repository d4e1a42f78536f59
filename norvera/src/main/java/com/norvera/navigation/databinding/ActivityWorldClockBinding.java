/*
 * Base binding for activity_world_clock that exposes addCity, emptyText and recyclerview as final
 * fields. Static inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_world_clock. They supply DataBindingUtil's default component when the caller
 * gives none. The fields are set only through the constructor, which ActivityWorldClockBindingImpl
 * calls with views it located by id.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Typed view references for activity_world_clock: the added cities and the add button.
 */
public abstract class ActivityWorldClockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCity;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Order matters: addCity, then emptyText, then recyclerview, matching the subclass's slots 1 to
   * 3.
   */
  protected ActivityWorldClockBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addCity, TextView emptyText, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.emptyText = emptyText;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the tree.
    return ViewDataBinding.<ActivityWorldClockBinding>inflateInternal(inflater, R.layout.activity_world_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: parent is null and attach is false.
    return ViewDataBinding.<ActivityWorldClockBinding>inflateInternal(inflater, R.layout.activity_world_clock, null, false, component);
  }

  public static ActivityWorldClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldClockBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an activity_world_clock tree, the layout id passed for the
    // lookup.
    return (ActivityWorldClockBinding)bind(component, view, R.layout.activity_world_clock);
  }
}
