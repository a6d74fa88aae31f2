/*
 * Wraps the row_recommendation_status layout, whose root is a CardView, and holds eleven child
 * views: one plain View, five ImageViews and five TextViews. The inflate overloads produce the
 * view tree and pass it to bind. bind looks the children up by id in field order and throws at the
 * first one that is absent, naming that id in the message. Apart from these final references the
 * binding keeps no state, and getRoot returns the same CardView that bind received.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class RowRecommendationStatusBinding implements ViewBinding {
  @NonNull
  public final CardView recommendationStatusRoot;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View changesIndicator;

  @NonNull
  public final ImageView expandCollapseArrow;

  /**
   * firstArrow is a TextView while secondArrow is an ImageView, so the two are updated through
   * different widget APIs.
   */
  @NonNull
  public final TextView firstArrow;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final ImageView firstNode;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final ImageView secondNode;

  @NonNull
  public final TextView thirdDescription;

  @NonNull
  public final ImageView thirdNode;

  @NonNull
  public final TextView title;

  public RowRecommendationStatusBinding(@NonNull CardView rootView,
      @NonNull View changesIndicator, @NonNull ImageView expandCollapseArrow,
      @NonNull TextView firstArrow, @NonNull TextView firstDescription,
      @NonNull ImageView firstNode, @NonNull ImageView secondArrow,
      @NonNull TextView secondDescription, @NonNull ImageView secondNode,
      @NonNull TextView thirdDescription, @NonNull ImageView thirdNode, @NonNull TextView title) {
    // Only assigns the twelve references; a caller using the constructor directly gets no lookups
    // or checks that the views belong together.
    this.recommendationStatusRoot = rootView;
    this.changesIndicator = changesIndicator;
    this.expandCollapseArrow = expandCollapseArrow;
    this.firstArrow = firstArrow;
    this.firstDescription = firstDescription;
    this.firstNode = firstNode;
    this.secondArrow = secondArrow;
    this.secondDescription = secondDescription;
    this.secondNode = secondNode;
    this.thirdDescription = thirdDescription;
    this.thirdNode = thirdNode;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return recommendationStatusRoot;
  }

  @NonNull
  public static RowRecommendationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the card is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while false defers attaching to
    // addView; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_recommendation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendationStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so the first null ends the block with id naming that
    // view. Example: if every view through second_node resolves but third_description does not,
    // the exception names third_description and the last two lookups never run.
    missingId: {
      id = R.id.changes_indicator;
      View changesIndicator = rootView.findViewById(id);
      if (changesIndicator == null) {
        break missingId;
      }

      id = R.id.expand_collapse_arrow;
      ImageView expandCollapseArrow = rootView.findViewById(id);
      if (expandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.first_arrow;
      TextView firstArrow = rootView.findViewById(id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.first_description;
      TextView firstDescription = rootView.findViewById(id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.first_node;
      ImageView firstNode = rootView.findViewById(id);
      if (firstNode == null) {
        break missingId;
      }

      id = R.id.second_arrow;
      ImageView secondArrow = rootView.findViewById(id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.second_description;
      TextView secondDescription = rootView.findViewById(id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_node;
      ImageView secondNode = rootView.findViewById(id);
      if (secondNode == null) {
        break missingId;
      }

      id = R.id.third_description;
      TextView thirdDescription = rootView.findViewById(id);
      if (thirdDescription == null) {
        break missingId;
      }

      id = R.id.third_node;
      ImageView thirdNode = rootView.findViewById(id);
      if (thirdNode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new RowRecommendationStatusBinding((CardView) rootView, changesIndicator,
          expandCollapseArrow, firstArrow, firstDescription, firstNode, secondArrow,
          secondDescription, secondNode, thirdDescription, thirdNode, title);
    }
    // getResourceName gives the package:type/entry name of the failing id, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
