/*
 * Binds the loading_lay layout: a ConstraintLayout root, exposed a second time through the
 * loadingAdLay field, plus one required progressBar child. inflate turns the layout resource into
 * views and calls bind, which either returns the binding or throws a NullPointerException naming
 * progressBar when that child is absent.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class LoadingLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root itself, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loadingAdLay;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingAdLay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingAdLay = loadingAdLay;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached. A true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.loading_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast replaces a lookup because the child search does not include rootView. A
      // non-ConstraintLayout root fails here with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout loadingAdLay = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the two ConstraintLayout fields
      // always refer to the same view.
      return new LoadingLayBinding((ConstraintLayout) rootView, loadingAdLay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
