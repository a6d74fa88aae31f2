/*
 * Wraps the row_header_dynamic_onboarding layout, holding its ConstraintLayout root and three
 * TextViews named body, tileTop and titleBottom. The inflate overloads create the view tree and
 * call bind. bind resolves the ids in the order body, tile_top, title_bottom and constructs the
 * binding only once all three are found. Reaching the code after the labeled block means one
 * lookup returned null, and the exception then names that id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class RowHeaderDynamicOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout onboardingHeaderRoot;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView tileTop;

  @NonNull
  public final TextView titleBottom;

  public RowHeaderDynamicOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull TextView tileTop, @NonNull TextView titleBottom) {
    this.onboardingHeaderRoot = rootView;
    this.body = body;
    this.tileTop = tileTop;
    this.titleBottom = titleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return onboardingHeaderRoot;
  }

  @NonNull
  public static RowHeaderDynamicOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderDynamicOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the root is attached at
    // most once.
    View root = inflater.inflate(R.layout.row_header_dynamic_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderDynamicOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // findViewById searches the root and its descendants; a break leaves id at the failing lookup,
    // so body found but tile_top absent gives a message naming tile_top.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tile_top;
      TextView tileTop = rootView.findViewById(id);
      if (tileTop == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = rootView.findViewById(id);
      if (titleBottom == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; another type throws ClassCastException here
      // rather than the missing-view error.
      return new RowHeaderDynamicOnboardingBinding((ConstraintLayout) rootView, body, tileTop,
          titleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
