/*
 * Gives typed access to the views of the fragment_guest_country_selection layout: a LinearLayout
 * root with three Buttons and two ImageButtons. Both inflate methods build the view tree and hand
 * its root to bind, which finds each child by id and passes them to the constructor. bind never
 * returns a partial result; the first id it cannot find raises a NullPointerException naming that
 * id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentGuestCountrySelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind with the root view itself rather than found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout activityGuestAccountCountrySelection;

  @NonNull
  public final Button btnAustria;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnFlagAustria;

  @NonNull
  public final ImageButton btnFlagGermany;

  @NonNull
  public final Button btnGermany;

  public FragmentGuestCountrySelectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout activityGuestAccountCountrySelection,
      @NonNull final Button btnAustria, @NonNull final Button btnCancel,
      @NonNull final ImageButton btnFlagAustria, @NonNull final ImageButton btnFlagGermany,
      @NonNull final Button btnGermany) {
    this.rootView = rootView;
    this.activityGuestAccountCountrySelection = activityGuestAccountCountrySelection;
    this.btnAustria = btnAustria;
    this.btnCancel = btnCancel;
    this.btnFlagAustria = btnFlagAustria;
    this.btnFlagGermany = btnFlagGermany;
    this.btnGermany = btnGermany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestCountrySelectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and
    // inflate returns the layout's own root; the addView below does the attaching.
    final View root = inflater.inflate(R.layout.fragment_guest_country_selection, parent, false);
    // parent is used here without a null check, so passing true also requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestCountrySelectionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestCountrySelectionBinding bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException, not with the missing-view error.
    final LinearLayout activityGuestAccountCountrySelection = (LinearLayout) rootView;

    int id;
    // Each step sets id before searching, and a null result breaks out of this block with id still
    // naming that view. Lookups stop at the first gap, so if btn_cancel is absent the two flag
    // buttons are never searched.
    missingId: {
      id = R.id.btn_austria;
      final Button btnAustria = rootView.findViewById(id);
      if (btnAustria == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      final Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_flag_austria;
      final ImageButton btnFlagAustria = rootView.findViewById(id);
      if (btnFlagAustria == null) {
        break missingId;
      }

      id = R.id.btn_flag_germany;
      final ImageButton btnFlagGermany = rootView.findViewById(id);
      if (btnFlagGermany == null) {
        break missingId;
      }

      id = R.id.btn_germany;
      final Button btnGermany = rootView.findViewById(id);
      if (btnGermany == null) {
        break missingId;
      }

      return new FragmentGuestCountrySelectionBinding((LinearLayout) rootView,
          activityGuestAccountCountrySelection, btnAustria, btnCancel, btnFlagAustria,
          btnFlagGermany, btnGermany);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
