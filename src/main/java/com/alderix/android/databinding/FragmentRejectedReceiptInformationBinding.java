/*
 * Binds the rejected-receipt information layout, a LinearLayout holding a body text, a button and
 * a toolbar. inflate creates the tree and passes the root to bind, and bind finds the three
 * children in order before the constructor stores them. The first child that cannot be found ends
 * bind with an exception naming its id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentRejectedReceiptInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoBody;

  @NonNull
  public final Button openLegalRequirements;

  /**
   * An androidx appcompat Toolbar, not the framework android.widget.Toolbar. A layout that used
   * the framework class for this id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentRejectedReceiptInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoBody, @NonNull Button openLegalRequirements,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.infoBody = infoBody;
    this.openLegalRequirements = openLegalRequirements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectedReceiptInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedReceiptInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches the root when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rejected_receipt_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedReceiptInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // id is set before each lookup, so a break tells the throw which view was missing.
    missingId: {
      id = R.id.infoBody;
      TextView infoBody = rootView.findViewById(id);
      if (infoBody == null) {
        break missingId;
      }

      id = R.id.openLegalRequirements;
      Button openLegalRequirements = rootView.findViewById(id);
      if (openLegalRequirements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new FragmentRejectedReceiptInformationBinding((LinearLayout) rootView, infoBody,
          openLegalRequirements, toolbar);
    }
    // Example: if openLegalRequirements is absent, id is R.id.openLegalRequirements at the break,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
