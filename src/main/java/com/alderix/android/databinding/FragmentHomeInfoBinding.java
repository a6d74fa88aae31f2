/*
 * Gives typed, final references to the views of the fragment_home_info layout: its
 * ConstraintLayout root plus nine children, namely a close button, a title, three title/body text
 * pairs and a Lottie animation view. Both inflate overloads build the tree from that layout and
 * hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * every child by id and builds an instance only when all nine are found; otherwise it throws. An
 * instance holds no other state, so each binding belongs to the one tree it was built from.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alderix.android.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views and never looks them up again.
 */
public final class FragmentHomeInfoBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns this same object, and bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView expiresThisMonthBody;

  @NonNull
  public final TextView expiresThisMonthTitle;

  /**
   * Typed as a Lottie view, so if the view with this id has another type, the assignment in bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LottieAnimationView pizzaAnimation;

  @NonNull
  public final TextView submittedThisMonthBody;

  @NonNull
  public final TextView submittedThisMonthTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalBudgetBody;

  @NonNull
  public final TextView totalBudgetTitle;

  /**
   * Stores the given views without null checks; bind is what ensures that each of them exists
   * before this runs.
   */
  public FragmentHomeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull TextView expiresThisMonthBody, @NonNull TextView expiresThisMonthTitle,
      @NonNull LottieAnimationView pizzaAnimation, @NonNull TextView submittedThisMonthBody,
      @NonNull TextView submittedThisMonthTitle, @NonNull TextView title,
      @NonNull TextView totalBudgetBody, @NonNull TextView totalBudgetTitle) {
    this.rootView = rootView;
    this.close = close;
    this.expiresThisMonthBody = expiresThisMonthBody;
    this.expiresThisMonthTitle = expiresThisMonthTitle;
    this.pizzaAnimation = pizzaAnimation;
    this.submittedThisMonthBody = submittedThisMonthBody;
    this.submittedThisMonthTitle = submittedThisMonthTitle;
    this.title = title;
    this.totalBudgetBody = totalBudgetBody;
    this.totalBudgetTitle = totalBudgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new layout root rather than the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_info, parent, false);
    // Attaching happens here by hand, so passing true requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed;
    // because lookups run in this order, when several views are missing only the earliest one,
    // starting with close, is reported.
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.expires_this_month_body;
      TextView expiresThisMonthBody = rootView.findViewById(id);
      if (expiresThisMonthBody == null) {
        break missingId;
      }

      id = R.id.expires_this_month_title;
      TextView expiresThisMonthTitle = rootView.findViewById(id);
      if (expiresThisMonthTitle == null) {
        break missingId;
      }

      id = R.id.pizza_animation;
      LottieAnimationView pizzaAnimation = rootView.findViewById(id);
      if (pizzaAnimation == null) {
        break missingId;
      }

      id = R.id.submitted_this_month_body;
      TextView submittedThisMonthBody = rootView.findViewById(id);
      if (submittedThisMonthBody == null) {
        break missingId;
      }

      id = R.id.submitted_this_month_title;
      TextView submittedThisMonthTitle = rootView.findViewById(id);
      if (submittedThisMonthTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_budget_body;
      TextView totalBudgetBody = rootView.findViewById(id);
      if (totalBudgetBody == null) {
        break missingId;
      }

      id = R.id.total_budget_title;
      TextView totalBudgetTitle = rootView.findViewById(id);
      if (totalBudgetTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all nine children were found.
      return new FragmentHomeInfoBinding((ConstraintLayout) rootView, close, expiresThisMonthBody,
          expiresThisMonthTitle, pizzaAnimation, submittedThisMonthBody, submittedThisMonthTitle,
          title, totalBudgetBody, totalBudgetTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
