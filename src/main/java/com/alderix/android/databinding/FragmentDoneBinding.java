/*
 * Holds typed references to the views of the fragment_done layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up
 * twelve child views by ID and stops at the first one that is absent, throwing with its resource
 * name. Only when every lookup succeeds does it build the binding around the root, cast to
 * ConstraintLayout. Every field is final and set once in the constructor.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alderix.android.R;

public final class FragmentDoneBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, and bind fills it with the very view it was given after
   * casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView addNewTitle;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final TextView doneTitle;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView refundsYou;

  @NonNull
  public final TextView yourEmployerText;

  /**
   * Stores each reference as given and checks none of them; bind is the path that makes sure all
   * twelve are non-null before calling this.
   */
  public FragmentDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView addNewTitle,
      @NonNull Guideline bottomGuideline, @NonNull Guideline centerGuideline,
      @NonNull FloatingActionButton doneButton, @NonNull TextView doneTitle,
      @NonNull Guideline guidelineMiddle, @NonNull ImageView logo,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView refund,
      @NonNull TextView refundsYou, @NonNull TextView yourEmployerText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addNewTitle = addNewTitle;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.doneButton = doneButton;
    this.doneTitle = doneTitle;
    this.guidelineMiddle = guidelineMiddle;
    this.logo = logo;
    this.lottieAnimationView = lottieAnimationView;
    this.refund = refund;
    this.refundsYou = refundsYou;
    this.yourEmployerText = yourEmployerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the add, when asked for, happens just below. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID looked up, so it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and falls through
    // to the throw. Checks run in field order, so only the first absent view is reported: if both
    // logo and refund are missing, the message names logo.
    missingId: {
      id = R.id.add_button;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this ID but an incompatible class throws ClassCastException instead
      // of breaking.
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_new_title;
      TextView addNewTitle = rootView.findViewById(id);
      if (addNewTitle == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.done_button;
      FloatingActionButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_title;
      TextView doneTitle = rootView.findViewById(id);
      if (doneTitle == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refunds_you;
      TextView refundsYou = rootView.findViewById(id);
      if (refundsYou == null) {
        break missingId;
      }

      id = R.id.your_employer_text;
      TextView yourEmployerText = rootView.findViewById(id);
      if (yourEmployerText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentDoneBinding((ConstraintLayout) rootView, addButton, addNewTitle,
          bottomGuideline, centerGuideline, doneButton, doneTitle, guidelineMiddle, logo,
          lottieAnimationView, refund, refundsYou, yourEmployerText);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/refund with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
