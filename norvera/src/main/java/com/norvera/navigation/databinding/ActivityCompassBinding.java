/*
 * Base binding type for the activity_compass layout; it holds no view references of its own.
 * Callers either inflate the layout through the static inflate overloads or attach to a tree that
 * already exists with bind. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.activity_compass, and the overloads without a component argument fill in
 * DataBindingUtil's default component. ActivityCompassBindingImpl supplies the concrete object.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Data binding for activity_compass, a layout no screen inflates; it binds no views.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityCompassBindingImpl passes 0.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given: when true the inflated tree is added to root, which then
    // must be non-null.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and a false attach flag, so the root view comes back detached and sized only by
    // its own layout params.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_compass tree; the lookup is keyed by that
    // layout id.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
