/*
 * Exposes the five child views of the fragment_feature_feedback_detail layout, together with its
 * ConstraintLayout root, as typed final fields. The two inflate methods create the view tree and
 * delegate to bind. bind resolves body, close, icon, submit button and title by ID in that order,
 * and builds the binding only if all five are found. Otherwise it throws NullPointerException
 * carrying the first missing ID's resource name.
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

public final class FragmentFeatureFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView featureFeedbackDetailBody;

  @NonNull
  public final ImageButton featureFeedbackDetailClose;

  @NonNull
  public final ImageView featureFeedbackDetailIcon;

  @NonNull
  public final Button featureFeedbackDetailSubmitFeedback;

  @NonNull
  public final TextView featureFeedbackDetailTitle;

  /**
   * Assigns the references as passed without checking them for null; bind is the caller that has
   * already checked each one.
   */
  public FragmentFeatureFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureFeedbackDetailBody,
      @NonNull ImageButton featureFeedbackDetailClose, @NonNull ImageView featureFeedbackDetailIcon,
      @NonNull Button featureFeedbackDetailSubmitFeedback,
      @NonNull TextView featureFeedbackDetailTitle) {
    this.rootView = rootView;
    this.featureFeedbackDetailBody = featureFeedbackDetailBody;
    this.featureFeedbackDetailClose = featureFeedbackDetailClose;
    this.featureFeedbackDetailIcon = featureFeedbackDetailIcon;
    this.featureFeedbackDetailSubmitFeedback = featureFeedbackDetailSubmitFeedback;
    this.featureFeedbackDetailTitle = featureFeedbackDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with a null parent and without attaching, leaving layout
    // params to be set by whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params. The explicit addView below
    // then attaches the root, so passing attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.fragment_feature_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labeled block early; the id variable keeps that view's ID for
    // the error built after the block.
    missingId: {
      id = R.id.feature_feedback_detail_body;
      TextView featureFeedbackDetailBody = rootView.findViewById(id);
      if (featureFeedbackDetailBody == null) {
        break missingId;
      }

      id = R.id.feature_feedback_detail_close;
      ImageButton featureFeedbackDetailClose = rootView.findViewById(id);
      if (featureFeedbackDetailClose == null) {
        break missingId;
      }

      id = R.id.feature_feedback_detail_icon;
      ImageView featureFeedbackDetailIcon = rootView.findViewById(id);
      if (featureFeedbackDetailIcon == null) {
        break missingId;
      }

      id = R.id.feature_feedback_detail_submit_feedback;
      // The result is cast to Button at this assignment, so a view with this ID of an unrelated
      // class raises ClassCastException rather than taking the missing-view path.
      Button featureFeedbackDetailSubmitFeedback = rootView.findViewById(id);
      if (featureFeedbackDetailSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.feature_feedback_detail_title;
      TextView featureFeedbackDetailTitle = rootView.findViewById(id);
      if (featureFeedbackDetailTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found. The root cast requires bind's argument to be a
      // ConstraintLayout.
      return new FragmentFeatureFeedbackDetailBinding((ConstraintLayout) rootView,
          featureFeedbackDetailBody, featureFeedbackDetailClose, featureFeedbackDetailIcon,
          featureFeedbackDetailSubmitFeedback, featureFeedbackDetailTitle);
    }
    // For example, if the icon lookup failed, the message names feature_feedback_detail_icon, and
    // the body and close views that were found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
