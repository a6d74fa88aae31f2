/*
 * Binds the list_item_max_refund_days_separator layout. No child views are referenced by ID, so
 * the binding carries only its LinearLayout root. inflate builds the view from the layout
 * resource, and bind wraps it after a null check.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class ListItemMaxRefundDaysSeparatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemMaxRefundDaysSeparatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaxRefundDaysSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaxRefundDaysSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_max_refund_days_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaxRefundDaysSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups to reject bad input, this check is the only validation; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    return new ListItemMaxRefundDaysSeparatorBinding((LinearLayout) rootView);
  }
}
