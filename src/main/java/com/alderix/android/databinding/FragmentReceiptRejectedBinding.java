/*
 * Binds the fragment_receipt_rejected layout, whose root must be a SwipeRefreshLayout, into typed
 * fields. The inflate overloads build the tree, bind checks three required children and casts the
 * root, and the constructor only stores what bind found. The root is kept both as rootView and as
 * loading.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentReceiptRejectedBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView infoButton;

  /**
   * The same object as rootView. bind supplies the cast root here instead of looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout loading;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final Toolbar toolbar;

  public FragmentReceiptRejectedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView infoButton, @NonNull SwipeRefreshLayout loading,
      @NonNull ImageView receiptImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.loading = loading;
    this.receiptImage = receiptImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, so the parent only supplies layout params. Adding happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipt_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptRejectedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.infoButton;
      TextView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // The cast runs after infoButton is found. A root of another class throws ClassCastException
      // instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.receiptImage;
      ImageView receiptImage = rootView.findViewById(id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReceiptRejectedBinding((SwipeRefreshLayout) rootView, infoButton,
          swipeRefreshLayout, receiptImage, toolbar);
    }
    // Reached only through a break, with id holding the first of infoButton, receiptImage or
    // toolbar that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
