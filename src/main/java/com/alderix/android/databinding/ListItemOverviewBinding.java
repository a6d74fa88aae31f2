/*
 * Binds the list_item_overview layout to typed references for eleven views under a
 * ConstraintLayout root: five TextViews, two ImageViews, a ProgressBar, a constraint Barrier and
 * two plain Views. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks each child up by ID in a fixed order and throws on the first missing one, naming it.
 * Callers read the views through the public final fields and use getRoot as the item's view.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class ListItemOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView atIcon;

  /**
   * A ConstraintLayout Barrier is a helper that positions constraints rather than drawing content;
   * bind still requires it to be found by ID.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed as plain View, as is vBorderBottom, so any view class at these IDs binds without a cast
   * failure.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSubmittedAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBorderBottom;

  public ListItemOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atIcon,
      @NonNull Barrier barrier, @NonNull ProgressBar loading, @NonNull View margin,
      @NonNull ImageView nextArrow, @NonNull TextView tvHeader, @NonNull TextView tvReceiptNumber,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSubmittedAmount,
      @NonNull TextView tvTitle, @NonNull View vBorderBottom) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.barrier = barrier;
    this.loading = loading;
    this.margin = margin;
    this.nextArrow = nextArrow;
    this.tvHeader = tvHeader;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSubmittedAmount = tvSubmittedAmount;
    this.tvTitle = tvTitle;
    this.vBorderBottom = vBorderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root rather than the
    // parent, which bind casts. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup for the message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent, the exception names the
      // first missing one in this sequence.
      id = R.id.at_icon;
      ImageView atIcon = rootView.findViewById(id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = rootView.findViewById(id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The resource ID is spelled tv_receiptNumber, and the lookup uses that exact spelling.
      // Renaming the ID in the layout alone removes this R.id field and breaks compilation here.
      id = R.id.tv_receiptNumber;
      TextView tvReceiptNumber = rootView.findViewById(id);
      if (tvReceiptNumber == null) {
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

      id = R.id.v_border_bottom;
      View vBorderBottom = rootView.findViewById(id);
      if (vBorderBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because five TextViews
      // and two plain Views share types and a swap would still compile.
      return new ListItemOverviewBinding((ConstraintLayout) rootView, atIcon, barrier, loading,
          margin, nextArrow, tvHeader, tvReceiptNumber, tvRefundAmount, tvSubmittedAmount, tvTitle,
          vBorderBottom);
    }
    // Example: if only tv_title is missing, nine lookups pass and id stays at R.id.tv_title, so
    // the message names a resource ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
