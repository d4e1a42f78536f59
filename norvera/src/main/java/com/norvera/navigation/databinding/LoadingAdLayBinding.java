/*
 * Binds the loading_ad_lay layout, whose ConstraintLayout root also serves as the loadingAdLay
 * field and holds one required child, progressBar. The inflate overloads inflate the layout and
 * pass the top view to bind. bind takes the root by cast, checks that the progress bar is present,
 * and throws naming its id when it is missing.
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

public final class LoadingAdLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout loadingAdLay;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingAdLayBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is then
    // added to parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast because the id lookup searches below rootView, not rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id check.
      ConstraintLayout loadingAdLay = (ConstraintLayout) rootView;

      // id is assigned before the only break, so a failure message always names progressBar's
      // resource.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingAdLayBinding((ConstraintLayout) rootView, loadingAdLay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
