/*
 * Binds the Austria refund-section layout, a ScrollView holding two parallel category cards with
 * title, description, body, image and image container each, plus a description text and a toolbar
 * title. inflate creates the tree and passes its root to bind. bind runs fourteen findViewById
 * lookups in a fixed order and passes the results to the constructor, which stores them in final
 * fields. The first failed lookup stops the process with an exception that names the missing id.
 * No half-built binding is ever returned.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentRefundSectionAustriaBinding implements ViewBinding {
  /**
   * Scrolling top-level view returned by getRoot. None of the child fields refer to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cardCategoryOne;

  @NonNull
  public final CardView cardCategoryTwo;

  @NonNull
  public final TextView categoryOneBody;

  @NonNull
  public final TextView categoryOneDescription;

  @NonNull
  public final ImageView categoryOneImage;

  @NonNull
  public final TextView categoryOneTitle;

  @NonNull
  public final TextView categoryTwoBody;

  @NonNull
  public final TextView categoryTwoDescription;

  @NonNull
  public final ImageView categoryTwoImage;

  @NonNull
  public final TextView categoryTwoTitle;

  @NonNull
  public final TextView description;

  /**
   * Found by its own id lookup, separate from categoryOneImage. bind only checks that both exist
   * somewhere under the root, not that one is nested in the other.
   */
  @NonNull
  public final FrameLayout imageOneContainer;

  @NonNull
  public final FrameLayout imageTwoContainer;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentRefundSectionAustriaBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardCategoryOne, @NonNull CardView cardCategoryTwo,
      @NonNull TextView categoryOneBody, @NonNull TextView categoryOneDescription,
      @NonNull ImageView categoryOneImage, @NonNull TextView categoryOneTitle,
      @NonNull TextView categoryTwoBody, @NonNull TextView categoryTwoDescription,
      @NonNull ImageView categoryTwoImage, @NonNull TextView categoryTwoTitle,
      @NonNull TextView description, @NonNull FrameLayout imageOneContainer,
      @NonNull FrameLayout imageTwoContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cardCategoryOne = cardCategoryOne;
    this.cardCategoryTwo = cardCategoryTwo;
    this.categoryOneBody = categoryOneBody;
    this.categoryOneDescription = categoryOneDescription;
    this.categoryOneImage = categoryOneImage;
    this.categoryOneTitle = categoryOneTitle;
    this.categoryTwoBody = categoryTwoBody;
    this.categoryTwoDescription = categoryTwoDescription;
    this.categoryTwoImage = categoryTwoImage;
    this.categoryTwoTitle = categoryTwoTitle;
    this.description = description;
    this.imageOneContainer = imageOneContainer;
    this.imageTwoContainer = imageTwoContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundSectionAustriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundSectionAustriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false for attach lets the root take layout params from the
    // parent without being added to it. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund_section_austria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundSectionAustriaBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in a fixed order, and id always holds the id of the current one. A break
    // therefore reports the first missing view in this sequence even when several are absent.
    missingId: {
      id = R.id.cardCategoryOne;
      // findViewById searches the root and all of its descendants. If the layout repeats an id,
      // only the single match it returns is bound.
      CardView cardCategoryOne = rootView.findViewById(id);
      if (cardCategoryOne == null) {
        break missingId;
      }

      id = R.id.cardCategoryTwo;
      CardView cardCategoryTwo = rootView.findViewById(id);
      if (cardCategoryTwo == null) {
        break missingId;
      }

      id = R.id.categoryOneBody;
      TextView categoryOneBody = rootView.findViewById(id);
      if (categoryOneBody == null) {
        break missingId;
      }

      id = R.id.categoryOneDescription;
      TextView categoryOneDescription = rootView.findViewById(id);
      if (categoryOneDescription == null) {
        break missingId;
      }

      id = R.id.categoryOneImage;
      ImageView categoryOneImage = rootView.findViewById(id);
      if (categoryOneImage == null) {
        break missingId;
      }

      id = R.id.categoryOneTitle;
      TextView categoryOneTitle = rootView.findViewById(id);
      if (categoryOneTitle == null) {
        break missingId;
      }

      id = R.id.categoryTwoBody;
      TextView categoryTwoBody = rootView.findViewById(id);
      if (categoryTwoBody == null) {
        break missingId;
      }

      id = R.id.categoryTwoDescription;
      TextView categoryTwoDescription = rootView.findViewById(id);
      if (categoryTwoDescription == null) {
        break missingId;
      }

      id = R.id.categoryTwoImage;
      ImageView categoryTwoImage = rootView.findViewById(id);
      if (categoryTwoImage == null) {
        break missingId;
      }

      id = R.id.categoryTwoTitle;
      TextView categoryTwoTitle = rootView.findViewById(id);
      if (categoryTwoTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageOneContainer;
      FrameLayout imageOneContainer = rootView.findViewById(id);
      if (imageOneContainer == null) {
        break missingId;
      }

      id = R.id.imageTwoContainer;
      FrameLayout imageTwoContainer = rootView.findViewById(id);
      if (imageTwoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's top view is not a ScrollView. That
      // happens only after all fourteen children were found.
      return new FragmentRefundSectionAustriaBinding((ScrollView) rootView, cardCategoryOne,
          cardCategoryTwo, categoryOneBody, categoryOneDescription, categoryOneImage,
          categoryOneTitle, categoryTwoBody, categoryTwoDescription, categoryTwoImage,
          categoryTwoTitle, description, imageOneContainer, imageTwoContainer, toolbarTitle);
    }
    // Example: with both imageOneContainer and toolbar_title absent, the lookup for
    // R.id.imageOneContainer comes first and breaks, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
