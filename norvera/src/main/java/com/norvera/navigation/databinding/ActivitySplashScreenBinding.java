/*
 * Exposes the views of the activity_splash_screen layout, whose root is a LinearLayout, as typed
 * final fields. inflate builds the tree and bind looks up each required child by id in a fixed
 * order before constructing the object. The first id that cannot be found stops bind with a
 * NullPointerException naming it.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.norvera.navigation.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under blankScreen and never fails a cast
   * on it.
   */
  @NonNull
  public final View blankScreen;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loadingTV;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Reached only through bind, with every argument already checked for null.
   */
  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView, @NonNull View blankScreen,
      @NonNull ImageView imageView2, @NonNull TextView loadingTV, @NonNull SpinKitView spinKit,
      @NonNull MaterialButton startBtn, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.imageView2 = imageView2;
    this.loadingTV = loadingTV;
    this.spinKit = spinKit;
    this.startBtn = startBtn;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but never attached by the inflater, so root is
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent with a null parent fails here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Breaking out keeps the failing id, so with both spin_kit and textView7 absent, spin_kit is
    // reported.
    missingId: {
      id = R.id.blankScreen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loadingTV;
      TextView loadingTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTV == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // The cast needs the view under spin_kit to be a SpinKitView from the spinkit library.
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySplashScreenBinding((LinearLayout) rootView, blankScreen, imageView2,
          loadingTV, spinKit, startBtn, textView6, textView7);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
