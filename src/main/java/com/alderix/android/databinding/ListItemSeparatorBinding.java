/*
 * Wraps the list_item_separator layout, whose root is itself the only bound view, a single
 * TextView. inflate creates that view and passes it to bind, which does no id lookup and casts the
 * root directly.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class ListItemSeparatorBinding implements ViewBinding {
  @NonNull
  public final TextView separatorRoot;

  @NonNull
  public final TextView separatorTitle;

  public ListItemSeparatorBinding(@NonNull TextView rootView, @NonNull TextView separatorTitle) {
    this.separatorRoot = rootView;
    this.separatorTitle = separatorTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return separatorRoot;
  }

  @NonNull
  public static ListItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeparatorBinding bind(@NonNull View rootView) {
    // With no findViewById call here, this check is what reports a null root, naming the parameter
    // before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the title are the same object, so separatorRoot and separatorTitle refer to one
    // TextView; a root of another type throws ClassCastException here.
    TextView separatorTitle = (TextView) rootView;

    return new ListItemSeparatorBinding((TextView) rootView, separatorTitle);
  }
}
