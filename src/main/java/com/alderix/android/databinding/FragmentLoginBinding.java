/*
 * Gives typed, final references to the views of the fragment_login layout: a SwipeRefreshLayout
 * root with email and password inputs inside their text-input containers, login and
 * forgot-password buttons, images, several text views and two LinearLayouts. Both inflate
 * overloads build the tree from that layout and pass its root to bind, which finds each child by
 * id in a fixed order and builds the instance. The swipeToRefresh field is not looked up: it is
 * the root itself, so it and rootView hold the same object. Any missing child is reported by
 * resource name through a NullPointerException.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alderix.android.R;

/**
 * Fifteen final view fields are fixed at construction, so each instance refers to only the tree it
 * was bound from.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Nested inside emailContainer in the layout, but bind finds it directly from the root, because
   * findViewById searches the whole subtree.
   */
  @NonNull
  public final TextInputEditText aetEmail;

  @NonNull
  public final TextInputEditText aetPassword;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final ImageView ivLogoAlderix;

  @NonNull
  public final LinearLayout llSvContent;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView startWelcomeText;

  /**
   * Same object as rootView: bind fills it by casting the root, not by id, so it can never be the
   * view named as missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvAcceptLegals;

  @NonNull
  public final TextView tvTestAsGuest;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Stores the views unchecked; bind passes the root twice, as rootView and as swipeToRefresh.
   */
  public FragmentLoginBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText aetEmail, @NonNull TextInputEditText aetPassword,
      @NonNull ImageView background, @NonNull Button btnForgotPassword, @NonNull Button btnLogin,
      @NonNull TextInputLayout emailContainer, @NonNull ImageView ivLogoAlderix,
      @NonNull LinearLayout llSvContent, @NonNull TextInputLayout passwordContainer,
      @NonNull TextView startWelcomeText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvAcceptLegals, @NonNull TextView tvTestAsGuest,
      @NonNull LinearLayout vBottom) {
    this.rootView = rootView;
    this.aetEmail = aetEmail;
    this.aetPassword = aetPassword;
    this.background = background;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.emailContainer = emailContainer;
    this.ivLogoAlderix = ivLogoAlderix;
    this.llSvContent = llSvContent;
    this.passwordContainer = passwordContainer;
    this.startWelcomeText = startWelcomeText;
    this.swipeToRefresh = swipeToRefresh;
    this.tvAcceptLegals = tvAcceptLegals;
    this.tvTestAsGuest = tvTestAsGuest;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root instead of the parent,
    // which is the view bind needs; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names the failing view; with several
    // missing, the first in this order, starting with aet_email, is the one reported.
    missingId: {
      id = R.id.aet_email;
      TextInputEditText aetEmail = rootView.findViewById(id);
      if (aetEmail == null) {
        break missingId;
      }

      id = R.id.aet_password;
      TextInputEditText aetPassword = rootView.findViewById(id);
      if (aetPassword == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      Button btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo_alderix;
      ImageView ivLogoAlderix = rootView.findViewById(id);
      if (ivLogoAlderix == null) {
        break missingId;
      }

      id = R.id.ll_sv_content;
      LinearLayout llSvContent = rootView.findViewById(id);
      if (llSvContent == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.start_welcome_text;
      TextView startWelcomeText = rootView.findViewById(id);
      if (startWelcomeText == null) {
        break missingId;
      }

      // Casts the root at this point in the sequence, so a wrong root type throws
      // ClassCastException only after the first ten children were found; a missing one among them
      // is reported first.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_accept_legals;
      TextView tvAcceptLegals = rootView.findViewById(id);
      if (tvAcceptLegals == null) {
        break missingId;
      }

      id = R.id.tv_test_as_guest;
      TextView tvTestAsGuest = rootView.findViewById(id);
      if (tvTestAsGuest == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The root was already cast to SwipeRefreshLayout for swipeToRefresh above, so this cast
      // cannot fail here.
      return new FragmentLoginBinding((SwipeRefreshLayout) rootView, aetEmail, aetPassword,
          background, btnForgotPassword, btnLogin, emailContainer, ivLogoAlderix, llSvContent,
          passwordContainer, startWelcomeText, swipeToRefresh, tvAcceptLegals, tvTestAsGuest,
          vBottom);
    }
    // Reached only through a break; getResourceName gives the failing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
