/*
 * Base data binding for dialog_date_time that exposes no views. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root;
 * all of them are keyed by R.layout.dialog_date_time. Overloads without a component argument pass
 * DataBindingUtil's default component. DialogDateTimeBindingImpl calls the constructor with a
 * local field count of 0.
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
 * Data binding for dialog_date_time, a layout no screen inflates; it binds no views.
 */
public abstract class DialogDateTimeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to set.
   */
  protected DialogDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated tree and must be non-null.
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent and no attach.
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, null, false, component);
  }

  public static DialogDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_date_time tree.
    return (DialogDateTimeBinding)bind(component, view, R.layout.dialog_date_time);
  }
}
