/*
 * Gives typed, final references to the views of the fragment_home_month layout: a LinearLayout
 * root, previous and next buttons, a month label, receipt and refund containers with subtitles,
 * and several text fields for totals. Both inflate overloads build the tree from that layout and
 * pass its root to bind, which finds each child by id and builds the instance. The
 * constraintLayout field is not looked up at all; it is the root view cast to LinearLayout, so it
 * and rootView hold one object. A missing child is reported by its resource name, and a root of
 * the wrong type fails with ClassCastException.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

/**
 * All twelve view fields are fixed at construction, so an instance always refers to the tree it
 * was bound from.
 */
public final class FragmentHomeMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  /**
   * Despite its name this is a LinearLayout, and bind assigns it the root itself rather than a
   * child found by id, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView maxReceipt;

  @NonNull
  public final TextView month;

  @NonNull
  public final RelativeLayout receiptsContainer;

  @NonNull
  public final TextView receiptsSubtitle;

  @NonNull
  public final TextView refundSubtitle;

  @NonNull
  public final LinearLayout refundsContainer;

  /**
   * A TextView here; bind rejects a view with this id of any other type through a
   * ClassCastException.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalReceipt;

  /**
   * Takes the views as given, without checks; bind passes the root twice, once as rootView and
   * once as constraintLayout.
   */
  public FragmentHomeMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrev, @NonNull LinearLayout constraintLayout,
      @NonNull TextView maxReceipt, @NonNull TextView month,
      @NonNull RelativeLayout receiptsContainer, @NonNull TextView receiptsSubtitle,
      @NonNull TextView refundSubtitle, @NonNull LinearLayout refundsContainer,
      @NonNull TextView separator, @NonNull TextView totalMoney, @NonNull TextView totalReceipt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.constraintLayout = constraintLayout;
    this.maxReceipt = maxReceipt;
    this.month = month;
    this.receiptsContainer = receiptsContainer;
    this.receiptsSubtitle = receiptsSubtitle;
    this.refundSubtitle = refundSubtitle;
    this.refundsContainer = refundsContainer;
    this.separator = separator;
    this.totalMoney = totalMoney;
    this.totalReceipt = totalReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, which bind needs;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_month, parent, false);
    // With true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so on a break it holds the failing view's id; a missing
    // btnNext is reported before any other problem.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this throws ClassCastException, but only after btnNext
      // and btnPrev were found, since missing ones break out first.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.maxReceipt;
      TextView maxReceipt = rootView.findViewById(id);
      if (maxReceipt == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.receiptsContainer;
      RelativeLayout receiptsContainer = rootView.findViewById(id);
      if (receiptsContainer == null) {
        break missingId;
      }

      id = R.id.receiptsSubtitle;
      TextView receiptsSubtitle = rootView.findViewById(id);
      if (receiptsSubtitle == null) {
        break missingId;
      }

      id = R.id.refundSubtitle;
      TextView refundSubtitle = rootView.findViewById(id);
      if (refundSubtitle == null) {
        break missingId;
      }

      id = R.id.refundsContainer;
      LinearLayout refundsContainer = rootView.findViewById(id);
      if (refundsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.totalReceipt;
      TextView totalReceipt = rootView.findViewById(id);
      if (totalReceipt == null) {
        break missingId;
      }

      // This cast repeats the one made for constraintLayout, which already succeeded, so by this
      // point it cannot throw.
      return new FragmentHomeMonthBinding((LinearLayout) rootView, btnNext, btnPrev,
          constraintLayout, maxReceipt, month, receiptsContainer, receiptsSubtitle, refundSubtitle,
          refundsContainer, separator, totalMoney, totalReceipt);
    }
    // Only a break reaches this point, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
