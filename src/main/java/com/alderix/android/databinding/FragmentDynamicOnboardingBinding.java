/*
 * Binds the fragment_dynamic_onboarding layout to four typed view fields plus its ConstraintLayout
 * root. Both inflate methods inflate the layout and hand the result to bind. bind looks up each
 * child by ID in turn and throws on the first that is absent, so a returned binding never holds a
 * null view.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alderix.android.R;

public final class FragmentDynamicOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationImage;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDynamicOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationImage, @NonNull ImageButton close,
      @NonNull Button doneButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.close = close;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animation_image, close, done_button, recycler_view. Any null result
    // breaks to the throw with id still naming that view, so if close and recycler_view are both
    // absent, only close is reported.
    missingId: {
      id = R.id.animation_image;
      LottieAnimationView animationImage = rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentDynamicOnboardingBinding((ConstraintLayout) rootView, animationImage,
          close, doneButton, recyclerView);
    }
    // Turns the numeric ID into its package:type/entry name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
