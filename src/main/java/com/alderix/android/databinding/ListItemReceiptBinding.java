/*
 * Wraps the list_item_receipt layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds each child by id in a
 * fixed order, stops at the first one absent and throws with that id's resource name. The root
 * must be a LinearLayout, because bind casts it before constructing the binding.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class ListItemReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout receiptRoot;

  @NonNull
  public final ImageView atIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSubmittedAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vReceiptDetail;

  public ListItemReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView atIcon,
      @NonNull Space bottomSpace, @NonNull ImageView nextArrow, @NonNull Space topSpace,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSubmittedAmount,
      @NonNull TextView tvTitle, @NonNull LinearLayout vReceiptDetail) {
    // Only stores references and does no lookups or checks, so a direct caller must supply the
    // matching views itself.
    this.receiptRoot = rootView;
    this.atIcon = atIcon;
    this.bottomSpace = bottomSpace;
    this.nextArrow = nextArrow;
    this.topSpace = topSpace;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSubmittedAmount = tvSubmittedAmount;
    this.tvTitle = tvTitle;
    this.vReceiptDetail = vReceiptDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return receiptRoot;
  }

  @NonNull
  public static ListItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attaching is
    // left to the next step; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // findViewById searches the root and its descendants. Example: if at_icon and bottom_space
    // resolve but next_arrow does not, id still holds R.id.next_arrow when the block is left, so
    // the exception names that resource.
    missingId: {
      id = R.id.at_icon;
      ImageView atIcon = rootView.findViewById(id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = rootView.findViewById(id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_submitted_amount;
      TextView tvSubmittedAmount = rootView.findViewById(id);
      if (tvSubmittedAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_receipt_detail;
      LinearLayout vReceiptDetail = rootView.findViewById(id);
      if (vReceiptDetail == null) {
        break missingId;
      }

      return new ListItemReceiptBinding((LinearLayout) rootView, atIcon, bottomSpace, nextArrow,
          topSpace, tvRefundAmount, tvSubmittedAmount, tvTitle, vReceiptDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
