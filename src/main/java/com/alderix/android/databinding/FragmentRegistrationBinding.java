/*
 * Binds the registration screen's layout, whose top-level SwipeRefreshLayout also serves as the
 * swipeToRefresh field. inflate builds the tree, and bind checks thirteen required children by id
 * before calling the constructor, which keeps them in final fields. Unlike the other bindings, the
 * root cast happens partway through the lookups, before the title lookup. If the root is the wrong
 * type, a ClassCastException therefore comes before any report that title is missing. A missing
 * child ends bind with an exception that names its id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.alderix.android.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Same object as swipeToRefresh; getRoot returns it.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a Button: its image and label are bound separately as
   * buttonImg and buttonTitle through their own lookups.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final AppCompatImageView buttonImg;

  @NonNull
  public final TextView buttonTitle;

  /**
   * Holds the TextInputLayout wrapper, not the text field; the entered text is reached through the
   * wrapper's getEditText.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Also a TextInputLayout wrapper, like email, so reading or setting its text goes through
   * getEditText.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView policy;

  @NonNull
  public final AppCompatImageView sandwich;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  /**
   * Stores its arguments as given, without checks. Only bind guarantees that each one was found
   * under the root.
   */
  public FragmentRegistrationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout button, @NonNull AppCompatImageView buttonImg,
      @NonNull TextView buttonTitle, @NonNull TextInputLayout email,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView logo, @NonNull TextInputLayout password,
      @NonNull TextView policy, @NonNull AppCompatImageView sandwich,
      @NonNull TextView subtitle, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonImg = buttonImg;
    this.buttonTitle = buttonTitle;
    this.email = email;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTop = guidelineTop;
    this.logo = logo;
    this.password = password;
    this.policy = policy;
    this.sandwich = sandwich;
    this.subtitle = subtitle;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent supplies only layout params. When
    // attachToParent is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Because id is set before each lookup, a break hands the throw below the id of the first
    // child that could not be found.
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

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.sandwich;
      AppCompatImageView sandwich = rootView.findViewById(id);
      if (sandwich == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Placed between the subtitle and title lookups, so a root that is not a SwipeRefreshLayout
      // fails here with ClassCastException before title is ever looked up.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((SwipeRefreshLayout) rootView, button, buttonImg,
          buttonTitle, email, guidelineMiddle, guidelineTop, logo, password, policy, sandwich,
          subtitle, swipeToRefresh, title);
    }
    // Example: if every child except title is present, the break comes after the R.id.title
    // lookup, and the message names the title id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
