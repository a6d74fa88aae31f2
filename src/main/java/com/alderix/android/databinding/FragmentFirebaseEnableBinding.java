/*
 * Binds the fragment_firebase_enable layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to seven typed child views. The two inflate methods build the tree and end in
 * bind, which looks up each view by ID and throws naming the first one that is missing. Because
 * getRoot is declared to return LinearLayout, callers get the root with its concrete type and need
 * no cast.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentFirebaseEnableBinding implements ViewBinding {
  /**
   * Filled by bind with its argument cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView analyticsQuestion;

  @NonNull
  public final TextView body;

  @NonNull
  public final ScrollView bodyContainer;

  @NonNull
  public final ImageButton closeHappy;

  /**
   * Declared as SwitchCompat, so the view under ga_switch must be a SwitchCompat or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final SwitchCompat gaSwitch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  public FragmentFirebaseEnableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analyticsQuestion, @NonNull TextView body,
      @NonNull ScrollView bodyContainer, @NonNull ImageButton closeHappy,
      @NonNull SwitchCompat gaSwitch, @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.analyticsQuestion = analyticsQuestion;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.closeHappy = closeHappy;
    this.gaSwitch = gaSwitch;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirebaseEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirebaseEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_firebase_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirebaseEnableBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order from analytics_question to title. The first null exits this
    // block with id naming that view, so later views are not checked.
    missingId: {
      id = R.id.analytics_question;
      TextView analyticsQuestion = rootView.findViewById(id);
      if (analyticsQuestion == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_container;
      ScrollView bodyContainer = rootView.findViewById(id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.close_happy;
      ImageButton closeHappy = rootView.findViewById(id);
      if (closeHappy == null) {
        break missingId;
      }

      id = R.id.ga_switch;
      // The returned view is cast to SwitchCompat at this assignment. A plain view with this ID
      // fails with ClassCastException instead of reaching the missing-view message.
      SwitchCompat gaSwitch = rootView.findViewById(id);
      if (gaSwitch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new FragmentFirebaseEnableBinding((LinearLayout) rootView, analyticsQuestion, body,
          bodyContainer, closeHappy, gaSwitch, imageView, title);
    }
    // For example, if body_container is absent, the message ends with its
    // package:id/body_container name, and the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
