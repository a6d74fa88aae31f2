/*
 * Builds typed access to the dialog_force_update layout: inflate turns the layout into a view
 * tree, and bind resolves the dismiss button, the two text views, the image and the update button
 * under its root. The five lookups run in a fixed order and share one id variable, so the first
 * absent view stops the search and is the one named in the thrown exception. Callers get either a
 * binding with every field set or no binding at all.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView forceUpdateInfo;

  @NonNull
  public final TextView forceUpdateTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button updateButton;

  public DialogForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dismissButton, @NonNull TextView forceUpdateInfo,
      @NonNull TextView forceUpdateTitle, @NonNull ImageView imageView,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.forceUpdateInfo = forceUpdateInfo;
    this.forceUpdateTitle = forceUpdateTitle;
    this.imageView = imageView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater give the root layout params
    // suited to that parent without adding it; the manual addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.dismiss_button;
      ImageButton dismissButton = rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.force_update_info;
      TextView forceUpdateInfo = rootView.findViewById(id);
      if (forceUpdateInfo == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      TextView forceUpdateTitle = rootView.findViewById(id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogForceUpdateBinding((ConstraintLayout) rootView, dismissButton,
          forceUpdateInfo, forceUpdateTitle, imageView, updateButton);
    }
    // id still holds the last id assigned before the break; if the title is missing, for example,
    // the dismiss button and info text were found, and the message names force_update_title in
    // Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
