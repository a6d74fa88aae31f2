/*
 * Gives typed access to the views of the fragment_home_budget_past_time layout: a FrameLayout root
 * holding a ConstraintLayout and seven TextViews. inflate builds the view tree and hands its root
 * to bind, which looks up each child by id and passes all of them to the constructor. bind fails
 * fast: the first child it cannot find stops it with a NullPointerException naming that id, and
 * later children are not searched.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentHomeBudgetPastTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView budgetSpent;

  @NonNull
  public final TextView budgetSpentAmount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView documentsSubmitted;

  @NonNull
  public final TextView documentsSubmittedAmount;

  @NonNull
  public final TextView expiredBudget;

  @NonNull
  public final TextView expiredBudgetAmount;

  @NonNull
  public final TextView title;

  /**
   * Assigns the references as given; bind is the path that guarantees none of them is null.
   */
  public FragmentHomeBudgetPastTimeBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView budgetSpent, @NonNull final TextView budgetSpentAmount,
      @NonNull final ConstraintLayout constraintLayout,
      @NonNull final TextView documentsSubmitted,
      @NonNull final TextView documentsSubmittedAmount,
      @NonNull final TextView expiredBudget, @NonNull final TextView expiredBudgetAmount,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.budgetSpent = budgetSpent;
    this.budgetSpentAmount = budgetSpentAmount;
    this.constraintLayout = constraintLayout;
    this.documentsSubmitted = documentsSubmitted;
    this.documentsSubmittedAmount = documentsSubmittedAmount;
    this.expiredBudget = expiredBudget;
    this.expiredBudgetAmount = expiredBudgetAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBudgetPastTimeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; when
    // attachToParent is true the addView below attaches it and needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_home_budget_past_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBudgetPastTimeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBudgetPastTimeBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress; a null result breaks out of the labeled block with
    // this value intact, so the code after the block reports that view.
    int id;
    missingId: {
      id = R.id.budget_spent;
      final TextView budgetSpent = rootView.findViewById(id);
      if (budgetSpent == null) {
        break missingId;
      }

      id = R.id.budget_spent_amount;
      final TextView budgetSpentAmount = rootView.findViewById(id);
      if (budgetSpentAmount == null) {
        break missingId;
      }

      // Searches the root and its descendants for this id; both budget_spent views come first, so
      // a missing constraintLayout is reported only when those two exist.
      id = R.id.constraintLayout;
      final ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.documents_submitted;
      final TextView documentsSubmitted = rootView.findViewById(id);
      if (documentsSubmitted == null) {
        break missingId;
      }

      id = R.id.documents_submitted_amount;
      final TextView documentsSubmittedAmount = rootView.findViewById(id);
      if (documentsSubmittedAmount == null) {
        break missingId;
      }

      id = R.id.expired_budget;
      final TextView expiredBudget = rootView.findViewById(id);
      if (expiredBudget == null) {
        break missingId;
      }

      id = R.id.expired_budget_amount;
      final TextView expiredBudgetAmount = rootView.findViewById(id);
      if (expiredBudgetAmount == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to FrameLayout here.
      return new FragmentHomeBudgetPastTimeBinding((FrameLayout) rootView, budgetSpent,
          budgetSpentAmount, constraintLayout, documentsSubmitted, documentsSubmittedAmount,
          expiredBudget, expiredBudgetAmount, title);
    }
    // Resolves the numeric id to its resource name, e.g. one ending in id/title if the title view
    // is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
