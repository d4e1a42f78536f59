/*
 * Wraps frame_for_native, whose root FrameLayout is the only referenced view, so bind does no
 * child lookups. It only checks the root and casts it.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

/**
 * Binding for frame_for_native: the frame that holds the native ad.
 */
public final class FrameForNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FrameForNativeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameForNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached frame; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameForNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frame_for_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameForNativeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FrameForNativeBinding((FrameLayout) rootView);
  }
}
