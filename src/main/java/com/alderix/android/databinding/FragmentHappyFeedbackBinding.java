/*
 * Gives typed access to the views of the fragment_happy_feedback layout: a ConstraintLayout root
 * with two TextViews, an ImageButton, an ImageView and a Button. inflate builds the tree and
 * delegates to bind, which finds each child by id and fills the constructor; the first id not
 * found aborts with a NullPointerException naming it.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentHappyFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyHappy;

  @NonNull
  public final ImageButton closeHappy;

  @NonNull
  public final ImageView happyIcon;

  @NonNull
  public final Button rateTheApp;

  @NonNull
  public final TextView titleHappy;

  public FragmentHappyFeedbackBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView bodyHappy, @NonNull final ImageButton closeHappy,
      @NonNull final ImageView happyIcon, @NonNull final Button rateTheApp,
      @NonNull final TextView titleHappy) {
    this.rootView = rootView;
    this.bodyHappy = bodyHappy;
    this.closeHappy = closeHappy;
    this.happyIcon = happyIcon;
    this.rateTheApp = rateTheApp;
    this.titleHappy = titleHappy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHappyFeedbackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached and then added by hand, so inflate returns the layout's own root either
    // way; with attachToParent true, parent must not be null.
    final View root = inflater.inflate(R.layout.fragment_happy_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHappyFeedbackBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHappyFeedbackBinding bind(@NonNull final View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of the labeled block, the code after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.bodyHappy;
      final TextView bodyHappy = rootView.findViewById(id);
      if (bodyHappy == null) {
        break missingId;
      }

      id = R.id.closeHappy;
      final ImageButton closeHappy = rootView.findViewById(id);
      if (closeHappy == null) {
        break missingId;
      }

      id = R.id.happyIcon;
      final ImageView happyIcon = rootView.findViewById(id);
      if (happyIcon == null) {
        break missingId;
      }

      id = R.id.rateTheApp;
      final Button rateTheApp = rootView.findViewById(id);
      if (rateTheApp == null) {
        break missingId;
      }

      id = R.id.titleHappy;
      final TextView titleHappy = rootView.findViewById(id);
      if (titleHappy == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentHappyFeedbackBinding((ConstraintLayout) rootView, bodyHappy, closeHappy,
          happyIcon, rateTheApp, titleHappy);
    }
    // getResourceName maps the numeric id to its package:type/entry name, e.g. the message ends in
    // id/rateTheApp when that button is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
