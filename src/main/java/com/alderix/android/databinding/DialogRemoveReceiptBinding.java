/*
 * Gives typed access to the dialog_remove_receipt layout, a LinearLayout holding a cancel button
 * and a remove-receipt button. inflate creates the tree and always ends in bind, which checks both
 * buttons by id in order and throws naming the first one not found.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class DialogRemoveReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button removeReceipt;

  public DialogRemoveReceiptBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button removeReceipt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.removeReceipt = removeReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; when attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_remove_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveReceiptBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.removeReceipt;
      Button removeReceipt = rootView.findViewById(id);
      if (removeReceipt == null) {
        break missingId;
      }

      // Both buttons were found; the cast requires the layout's root to be a LinearLayout.
      return new DialogRemoveReceiptBinding((LinearLayout) rootView, cancel, removeReceipt);
    }
    // If cancel is missing, the message names cancel even when removeReceipt is also absent, since
    // the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
