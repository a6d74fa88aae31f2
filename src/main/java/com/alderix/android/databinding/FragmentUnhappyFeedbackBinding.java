/*
 * Binds the fragment_unhappy_feedback layout to typed view references. inflate builds the view
 * tree from the layout resource and passes it to bind, which finds five child views by ID under
 * the root. The constructor stores those views, with the root, in final fields, and callers read
 * the views through those fields. If any child is absent, bind throws, so a binding returned by
 * bind has every field set.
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

public final class FragmentUnhappyFeedbackBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyUnhappy;

  @NonNull
  public final ImageButton closeUnhappy;

  @NonNull
  public final Button sendUnhappyFeedback;

  @NonNull
  public final TextView titleUnhappy;

  @NonNull
  public final ImageView unhappyIcon;

  public FragmentUnhappyFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyUnhappy, @NonNull ImageButton closeUnhappy,
      @NonNull Button sendUnhappyFeedback, @NonNull TextView titleUnhappy,
      @NonNull ImageView unhappyIcon) {
    this.rootView = rootView;
    this.bodyUnhappy = bodyUnhappy;
    this.closeUnhappy = closeUnhappy;
    this.sendUnhappyFeedback = sendUnhappyFeedback;
    this.titleUnhappy = titleUnhappy;
    this.unhappyIcon = unhappyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unhappy_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnhappyFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the exception message then names.
    int id;
    missingId: {
      id = R.id.bodyUnhappy;
      TextView bodyUnhappy = rootView.findViewById(id);
      if (bodyUnhappy == null) {
        break missingId;
      }

      id = R.id.closeUnhappy;
      ImageButton closeUnhappy = rootView.findViewById(id);
      if (closeUnhappy == null) {
        break missingId;
      }

      id = R.id.sendUnhappyFeedback;
      Button sendUnhappyFeedback = rootView.findViewById(id);
      if (sendUnhappyFeedback == null) {
        break missingId;
      }

      id = R.id.titleUnhappy;
      TextView titleUnhappy = rootView.findViewById(id);
      if (titleUnhappy == null) {
        break missingId;
      }

      id = R.id.unhappyIcon;
      ImageView unhappyIcon = rootView.findViewById(id);
      if (unhappyIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentUnhappyFeedbackBinding((ConstraintLayout) rootView, bodyUnhappy,
          closeUnhappy, sendUnhappyFeedback, titleUnhappy, unhappyIcon);
    }
    // Example: if only closeUnhappy is absent, bodyUnhappy is found, the break leaves id at
    // R.id.closeUnhappy, and getResourceName yields a package:type/entry name ending in
    // id/closeUnhappy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
