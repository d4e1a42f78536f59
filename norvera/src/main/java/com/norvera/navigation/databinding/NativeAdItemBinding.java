/*
 * Binds the native_ad_item layout, a FrameLayout root that is also exposed as adFrame and contains
 * an included layout with id includeLayout. inflate creates the views and calls bind. bind finds
 * the included view and passes it to FrameForNativeBinding.bind, so this binding carries a nested
 * binding object rather than a raw view.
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

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * This is the nested binding for the included layout, and that layout's views are reached
   * through it.
   */
  @NonNull
  public final FrameForNativeBinding includeLayout;

  private NativeAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FrameForNativeBinding includeLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching happens by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the id search covers only the root's
      // descendants.
      FrameLayout adFrame = (FrameLayout) rootView;

      id = R.id.includeLayout;
      // The view is kept as a plain View because its typing is left to the nested binding's bind.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // This call is made outside any handler, so whatever it throws passes straight to the caller
      // without the missing-view message below.
      FrameForNativeBinding binding_includeLayout = FrameForNativeBinding.bind(includeLayout);

      return new NativeAdItemBinding((FrameLayout) rootView, adFrame, binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
