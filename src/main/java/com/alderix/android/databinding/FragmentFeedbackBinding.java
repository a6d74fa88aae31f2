/*
 * Gives typed access to the fragment_feedback layout: five text and button views, a FrameLayout
 * container and a ConstraintLayout root. Either inflate method builds the view tree and passes it
 * to bind, or bind can be called directly on an existing view. bind checks the six IDs in field
 * order and throws on the first one it cannot find. It constructs the binding only when all six
 * are present.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyFeedback;

  @NonNull
  public final ImageButton closeFeedback;

  @NonNull
  public final TextView dontLikeFeedback;

  @NonNull
  public final TextView likeFeedback;

  /**
   * Typed as FrameLayout, so the view found under neverShowAgainFeedback must be a FrameLayout or
   * one of its subclasses.
   */
  @NonNull
  public final FrameLayout neverShowAgainFeedback;

  @NonNull
  public final TextView titleFeedback;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyFeedback, @NonNull ImageButton closeFeedback,
      @NonNull TextView dontLikeFeedback, @NonNull TextView likeFeedback,
      @NonNull FrameLayout neverShowAgainFeedback, @NonNull TextView titleFeedback) {
    this.rootView = rootView;
    this.bodyFeedback = bodyFeedback;
    this.closeFeedback = closeFeedback;
    this.dontLikeFeedback = dontLikeFeedback;
    this.likeFeedback = likeFeedback;
    this.neverShowAgainFeedback = neverShowAgainFeedback;
    this.titleFeedback = titleFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; the conditional addView
    // then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed bodyFeedback, closeFeedback, dontLikeFeedback, likeFeedback,
    // neverShowAgainFeedback, titleFeedback. The first null breaks here, with id set to that
    // view's ID.
    missingId: {
      id = R.id.bodyFeedback;
      TextView bodyFeedback = rootView.findViewById(id);
      if (bodyFeedback == null) {
        break missingId;
      }

      id = R.id.closeFeedback;
      ImageButton closeFeedback = rootView.findViewById(id);
      if (closeFeedback == null) {
        break missingId;
      }

      id = R.id.dontLikeFeedback;
      TextView dontLikeFeedback = rootView.findViewById(id);
      if (dontLikeFeedback == null) {
        break missingId;
      }

      id = R.id.likeFeedback;
      TextView likeFeedback = rootView.findViewById(id);
      if (likeFeedback == null) {
        break missingId;
      }

      id = R.id.neverShowAgainFeedback;
      // The assignment casts to FrameLayout, so a non-FrameLayout view with this ID throws
      // ClassCastException rather than a missing-view error.
      FrameLayout neverShowAgainFeedback = rootView.findViewById(id);
      if (neverShowAgainFeedback == null) {
        break missingId;
      }

      id = R.id.titleFeedback;
      TextView titleFeedback = rootView.findViewById(id);
      if (titleFeedback == null) {
        break missingId;
      }

      // Every lookup returned a view, and the root is cast to ConstraintLayout, which throws if
      // bind was handed another layout type.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, bodyFeedback, closeFeedback,
          dontLikeFeedback, likeFeedback, neverShowAgainFeedback, titleFeedback);
    }
    // Converts the failing ID to its resource name. If both likeFeedback and titleFeedback are
    // missing, only likeFeedback appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
