/*
 * Gives typed access to the views of the fragment_home_budget layout: a FrameLayout root and,
 * inside it, a ConstraintLayout, six TextViews, three LinearProgressIndicators and an ImageButton.
 * inflate builds the tree and hands its root to bind, which looks up eleven children by id in a
 * fixed order and passes them to the constructor. bind returns only a complete binding; the first
 * child not found ends it with a NullPointerException that names the id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alderix.android.R;

public final class FragmentHomeBudgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView expiresThisMonthAmount;

  @NonNull
  public final LinearProgressIndicator expiresThisMonthProgress;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView remainingBudgetAmount;

  @NonNull
  public final LinearProgressIndicator remainingBudgetProgress;

  @NonNull
  public final TextView thisMonthAmount;

  @NonNull
  public final LinearProgressIndicator thisMonthProgress;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalTitle;

  /**
   * Stores the references without checks, so code that builds a binding here rather than through
   * bind takes over the non-null promise the annotations make.
   */
  public FragmentHomeBudgetBinding(@NonNull final FrameLayout rootView,
      @NonNull final ConstraintLayout constraintLayout,
      @NonNull final TextView expiresThisMonthAmount,
      @NonNull final LinearProgressIndicator expiresThisMonthProgress,
      @NonNull final ImageButton infoButton, @NonNull final TextView month,
      @NonNull final TextView remainingBudgetAmount,
      @NonNull final LinearProgressIndicator remainingBudgetProgress,
      @NonNull final TextView thisMonthAmount,
      @NonNull final LinearProgressIndicator thisMonthProgress,
      @NonNull final TextView totalAmount, @NonNull final TextView totalTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.expiresThisMonthAmount = expiresThisMonthAmount;
    this.expiresThisMonthProgress = expiresThisMonthProgress;
    this.infoButton = infoButton;
    this.month = month;
    this.remainingBudgetAmount = remainingBudgetAmount;
    this.remainingBudgetProgress = remainingBudgetProgress;
    this.thisMonthAmount = thisMonthAmount;
    this.thisMonthProgress = thisMonthProgress;
    this.totalAmount = totalAmount;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBudgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs;
    // attaching, when requested, happens separately and requires parent to be non-null.
    final View root = inflater.inflate(R.layout.fragment_home_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBudgetBinding inflate(@NonNull final LayoutInflater inflater) {
    // Leaves the view detached and without a parent's layout parameters; getRoot() must be added
    // to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBudgetBinding bind(@NonNull final View rootView) {
    // id is declared outside the labeled block so its last value survives the break; each lookup
    // assigns it first, so after a failure it names the view that was missing.
    int id;
    missingId: {
      // Order matters only for which missing view is reported: if both month and total_title are
      // absent, month is met first and named, and nothing after it is searched.
      id = R.id.constraintLayout;
      final ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.expires_this_month_amount;
      final TextView expiresThisMonthAmount = rootView.findViewById(id);
      if (expiresThisMonthAmount == null) {
        break missingId;
      }

      id = R.id.expires_this_month_progress;
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // LinearProgressIndicator throws ClassCastException instead.
      final LinearProgressIndicator expiresThisMonthProgress = rootView.findViewById(id);
      if (expiresThisMonthProgress == null) {
        break missingId;
      }

      id = R.id.info_button;
      final ImageButton infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.month;
      final TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.remaining_budget_amount;
      final TextView remainingBudgetAmount = rootView.findViewById(id);
      if (remainingBudgetAmount == null) {
        break missingId;
      }

      id = R.id.remaining_budget_progress;
      final LinearProgressIndicator remainingBudgetProgress = rootView.findViewById(id);
      if (remainingBudgetProgress == null) {
        break missingId;
      }

      id = R.id.this_month_amount;
      final TextView thisMonthAmount = rootView.findViewById(id);
      if (thisMonthAmount == null) {
        break missingId;
      }

      id = R.id.this_month_progress;
      final LinearProgressIndicator thisMonthProgress = rootView.findViewById(id);
      if (thisMonthProgress == null) {
        break missingId;
      }

      id = R.id.total_amount;
      final TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_title;
      final TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a FrameLayout is detected only after
      // all eleven children were found.
      return new FragmentHomeBudgetBinding((FrameLayout) rootView, constraintLayout,
          expiresThisMonthAmount, expiresThisMonthProgress, infoButton, month,
          remainingBudgetAmount, remainingBudgetProgress, thisMonthAmount, thisMonthProgress,
          totalAmount, totalTitle);
    }
    // Builds the message from the resource name of the failed id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
