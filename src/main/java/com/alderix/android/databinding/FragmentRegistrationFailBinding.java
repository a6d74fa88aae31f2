/*
 * Binds the registration-failure layout, whose top-level SwipeRefreshLayout is also exposed as
 * swipeToRefresh. inflate creates the tree and passes the root to bind. bind runs seven required
 * id lookups, then casts the root and builds the binding with final fields. A missing child makes
 * bind throw with the resource name of the first id that was not found.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.alderix.android.R;

public final class FragmentRegistrationFailBinding implements ViewBinding {
  /**
   * The value getRoot returns, always the same view as swipeToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final AppCompatImageView buttonImg;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final TextView description;

  /**
   * A TextInputLayout wrapper; the editable field inside it is reached through getEditText.
   */
  @NonNull
  public final TextInputLayout email;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView logo in the registration binding.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView policy;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  public FragmentRegistrationFailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout button, @NonNull AppCompatImageView buttonImg,
      @NonNull TextView buttonTitle, @NonNull TextView description,
      @NonNull TextInputLayout email, @NonNull ImageView logo, @NonNull TextView policy,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.button = button;
    this.buttonImg = buttonImg;
    this.buttonTitle = buttonTitle;
    this.description = description;
    this.email = email;
    this.logo = logo;
    this.policy = policy;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks with id still holding the id just tried, so the exception names
    // that view.
    missingId: {
      id = R.id.button;
      ConstraintLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_img;
      AppCompatImageView buttonImg = rootView.findViewById(id);
      if (buttonImg == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = rootView.findViewById(id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed, so a missing child is reported before a wrong
      // root type would cause a ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentRegistrationFailBinding((SwipeRefreshLayout) rootView, button, buttonImg,
          buttonTitle, description, email, logo, policy, swipeToRefresh);
    }
    // Example: if description is absent, id is R.id.description at the break, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
