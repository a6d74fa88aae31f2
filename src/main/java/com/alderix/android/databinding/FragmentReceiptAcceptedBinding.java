/*
 * Holds typed references to the views of the fragment_receipt_accepted layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which finds five children by ID and
 * fails with a NullPointerException naming the first one not found. As a result, a binding
 * returned by bind has every field set.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentReceiptAcceptedBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout acceptedReceiveHeader;

  @NonNull
  public final TextView headerText;

  /**
   * Same object as rootView, because bind fills it from the root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout loading;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final ImageView receiptStatusIcon;

  @NonNull
  public final Toolbar toolbar;

  public FragmentReceiptAcceptedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout acceptedReceiveHeader, @NonNull TextView headerText,
      @NonNull SwipeRefreshLayout loading, @NonNull ImageView receiptImage,
      @NonNull ImageView receiptStatusIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptedReceiveHeader = acceptedReceiveHeader;
    this.headerText = headerText;
    this.loading = loading;
    this.receiptImage = receiptImage;
    this.receiptStatusIcon = receiptStatusIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root; when attaching is requested it happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_receipt_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptAcceptedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptedReceiveHeader;
      LinearLayout acceptedReceiveHeader = rootView.findViewById(id);
      if (acceptedReceiveHeader == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step cannot break out; a root of another
      // type fails with ClassCastException instead of the missing-view error.
      SwipeRefreshLayout loading = (SwipeRefreshLayout) rootView;

      id = R.id.receiptImage;
      ImageView receiptImage = rootView.findViewById(id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receiptStatusIcon;
      ImageView receiptStatusIcon = rootView.findViewById(id);
      if (receiptStatusIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReceiptAcceptedBinding((SwipeRefreshLayout) rootView,
          acceptedReceiveHeader, headerText, loading, receiptImage, receiptStatusIcon, toolbar);
    }
    // id still holds the ID of the last lookup that ran, for example R.id.toolbar if only the
    // toolbar is missing, since the assignment to loading does not touch id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
