/*
 * Binds the save_dialog layout, a LinearLayout root holding a Button, saveAreaDialogButton, and an
 * EditText, titleEditText. inflate builds the views from the layout resource and passes them to
 * bind. bind checks for both children by id, button first, and returns a binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class SaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveAreaDialogButton;

  @NonNull
  public final EditText titleEditText;

  private SaveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveAreaDialogButton, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.saveAreaDialogButton = saveAreaDialogButton;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to parent, and parent is used only for layout parameters.
    // Attaching happens below, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both views reports
      // saveAreaDialogButton.
      id = R.id.saveAreaDialogButton;
      Button saveAreaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAreaDialogButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      // findChildViewById takes its type from this assignment, so a view with this id that is not
      // an EditText fails with ClassCastException.
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top view and throws ClassCastException for any other
      // type.
      return new SaveDialogBinding((LinearLayout) rootView, saveAreaDialogButton, titleEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
