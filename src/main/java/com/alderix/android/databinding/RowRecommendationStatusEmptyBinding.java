/*
 * Wraps the row_recommendation_status_empty layout, giving typed access to its ConstraintLayout
 * root, an ImageView and two TextViews. The inflate overloads build the view tree and hand it to
 * bind. bind looks up donut_image, empty_recommendation_body and empty_recommendation_title in
 * that order, and only when all three resolve does it create the binding. A failed lookup skips
 * the constructor and throws, naming the missing id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class RowRecommendationStatusEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout recommendationEmptyRoot;

  @NonNull
  public final ImageView donutImage;

  @NonNull
  public final TextView emptyRecommendationBody;

  @NonNull
  public final TextView emptyRecommendationTitle;

  public RowRecommendationStatusEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView donutImage, @NonNull TextView emptyRecommendationBody,
      @NonNull TextView emptyRecommendationTitle) {
    // The root stored here is the view bind received, and getRoot returns it unchanged.
    this.recommendationEmptyRoot = rootView;
    this.donutImage = donutImage;
    this.emptyRecommendationBody = emptyRecommendationBody;
    this.emptyRecommendationTitle = emptyRecommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return recommendationEmptyRoot;
  }

  @NonNull
  public static RowRecommendationStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendationStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_recommendation_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendationStatusEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // A break leaves id at the lookup that returned null. Example: donut_image found but
    // empty_recommendation_body missing ends the block with id set to empty_recommendation_body,
    // so empty_recommendation_title is never looked up.
    missingId: {
      id = R.id.donut_image;
      ImageView donutImage = rootView.findViewById(id);
      if (donutImage == null) {
        break missingId;
      }

      id = R.id.empty_recommendation_body;
      TextView emptyRecommendationBody = rootView.findViewById(id);
      if (emptyRecommendationBody == null) {
        break missingId;
      }

      id = R.id.empty_recommendation_title;
      TextView emptyRecommendationTitle = rootView.findViewById(id);
      if (emptyRecommendationTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowRecommendationStatusEmptyBinding((ConstraintLayout) rootView, donutImage,
          emptyRecommendationBody, emptyRecommendationTitle);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
