/*
 * Binds the fragment_recommendation layout, whose root must be a ScrollView, into typed fields.
 * The inflate overloads build the tree and pass it to bind. bind checks each required child in a
 * fixed order, casts the root, and calls the constructor only once all lookups succeed. The root
 * is stored twice, as rootView and as scrollView. The numbered faqArrow, faqBody and faqTitle
 * groups are separate fields, each found by its own ID. Adding a fifth option therefore needs a
 * new field, constructor parameter and lookup for each group.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentRecommendationBinding implements ViewBinding {
  /**
   * The same object as scrollView. getRoot returns this one.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button advertise;

  /**
   * Fields numbered 1 to 4 match the IDs ending option1 to option4. bind and the constructor keep
   * that order, so swapping two same-typed arguments would silently bind the wrong views.
   */
  @NonNull
  public final ImageView faqArrowOption1;

  @NonNull
  public final ImageView faqArrowOption2;

  @NonNull
  public final ImageView faqArrowOption3;

  @NonNull
  public final ImageView faqArrowOption4;

  @NonNull
  public final TextView faqBodyOption1;

  @NonNull
  public final TextView faqBodyOption2;

  @NonNull
  public final TextView faqBodyOption3;

  @NonNull
  public final TextView faqBodyOption4;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final TextView faqTitleOption1;

  @NonNull
  public final TextView faqTitleOption2;

  @NonNull
  public final TextView faqTitleOption3;

  @NonNull
  public final TextView faqTitleOption4;

  /**
   * Guidelines are required like any other view. Removing one from the layout makes bind throw,
   * whether or not any caller uses the field.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView recommendationBody;

  @NonNull
  public final ImageButton recommendationClose;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView status;

  /**
   * Parameters follow the field order. Many share a type, so the compiler cannot catch two
   * same-typed arguments passed in the wrong order.
   */
  public FragmentRecommendationBinding(@NonNull ScrollView rootView, @NonNull Button advertise,
      @NonNull ImageView faqArrowOption1, @NonNull ImageView faqArrowOption2,
      @NonNull ImageView faqArrowOption3, @NonNull ImageView faqArrowOption4,
      @NonNull TextView faqBodyOption1, @NonNull TextView faqBodyOption2,
      @NonNull TextView faqBodyOption3, @NonNull TextView faqBodyOption4,
      @NonNull TextView faqTitle, @NonNull TextView faqTitleOption1,
      @NonNull TextView faqTitleOption2, @NonNull TextView faqTitleOption3,
      @NonNull TextView faqTitleOption4, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
      @NonNull ImageView logoImage, @NonNull TextView recommendationBody,
      @NonNull ImageButton recommendationClose, @NonNull TextView recommendationTitle,
      @NonNull ScrollView scrollView, @NonNull View separator, @NonNull Button shareButton,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.advertise = advertise;
    this.faqArrowOption1 = faqArrowOption1;
    this.faqArrowOption2 = faqArrowOption2;
    this.faqArrowOption3 = faqArrowOption3;
    this.faqArrowOption4 = faqArrowOption4;
    this.faqBodyOption1 = faqBodyOption1;
    this.faqBodyOption2 = faqBodyOption2;
    this.faqBodyOption3 = faqBodyOption3;
    this.faqBodyOption4 = faqBodyOption4;
    this.faqTitle = faqTitle;
    this.faqTitleOption1 = faqTitleOption1;
    this.faqTitleOption2 = faqTitleOption2;
    this.faqTitleOption3 = faqTitleOption3;
    this.faqTitleOption4 = faqTitleOption4;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.logoImage = logoImage;
    this.recommendationBody = recommendationBody;
    this.recommendationClose = recommendationClose;
    this.recommendationTitle = recommendationTitle;
    this.scrollView = scrollView;
    this.separator = separator;
    this.shareButton = shareButton;
    this.status = status;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the inflater never adds the view
    // itself. The explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every failed check breaks out of this block with id set to the absent view's ID. Only a
    // complete set of views reaches the return.
    missingId: {
      // The order of checks decides which ID is reported. If advertise and status are both absent,
      // advertise is checked first and is the one named in the message.
      id = R.id.advertise;
      Button advertise = rootView.findViewById(id);
      if (advertise == null) {
        break missingId;
      }

      id = R.id.faq_arrow_option1;
      ImageView faqArrowOption1 = rootView.findViewById(id);
      if (faqArrowOption1 == null) {
        break missingId;
      }

      id = R.id.faq_arrow_option2;
      ImageView faqArrowOption2 = rootView.findViewById(id);
      if (faqArrowOption2 == null) {
        break missingId;
      }

      id = R.id.faq_arrow_option3;
      ImageView faqArrowOption3 = rootView.findViewById(id);
      if (faqArrowOption3 == null) {
        break missingId;
      }

      id = R.id.faq_arrow_option4;
      ImageView faqArrowOption4 = rootView.findViewById(id);
      if (faqArrowOption4 == null) {
        break missingId;
      }

      id = R.id.faq_body_option1;
      TextView faqBodyOption1 = rootView.findViewById(id);
      if (faqBodyOption1 == null) {
        break missingId;
      }

      id = R.id.faq_body_option2;
      TextView faqBodyOption2 = rootView.findViewById(id);
      if (faqBodyOption2 == null) {
        break missingId;
      }

      id = R.id.faq_body_option3;
      TextView faqBodyOption3 = rootView.findViewById(id);
      if (faqBodyOption3 == null) {
        break missingId;
      }

      id = R.id.faq_body_option4;
      TextView faqBodyOption4 = rootView.findViewById(id);
      if (faqBodyOption4 == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = rootView.findViewById(id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.faq_title_option1;
      TextView faqTitleOption1 = rootView.findViewById(id);
      if (faqTitleOption1 == null) {
        break missingId;
      }

      id = R.id.faq_title_option2;
      TextView faqTitleOption2 = rootView.findViewById(id);
      if (faqTitleOption2 == null) {
        break missingId;
      }

      id = R.id.faq_title_option3;
      TextView faqTitleOption3 = rootView.findViewById(id);
      if (faqTitleOption3 == null) {
        break missingId;
      }

      id = R.id.faq_title_option4;
      TextView faqTitleOption4 = rootView.findViewById(id);
      if (faqTitleOption4 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recommendation_body;
      TextView recommendationBody = rootView.findViewById(id);
      if (recommendationBody == null) {
        break missingId;
      }

      id = R.id.recommendation_close;
      ImageButton recommendationClose = rootView.findViewById(id);
      if (recommendationClose == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      TextView recommendationTitle = rootView.findViewById(id);
      if (recommendationTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ScrollView throws
      // ClassCastException here, after all earlier lookups passed and before separator,
      // share_button and status are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // scrollView and rootView are the same object, passed twice.
      return new FragmentRecommendationBinding((ScrollView) rootView, advertise, faqArrowOption1,
          faqArrowOption2, faqArrowOption3, faqArrowOption4, faqBodyOption1, faqBodyOption2,
          faqBodyOption3, faqBodyOption4, faqTitle, faqTitleOption1, faqTitleOption2,
          faqTitleOption3, faqTitleOption4, guidelineLeft, guidelineMiddle, guidelineRight,
          logoImage, recommendationBody, recommendationClose, recommendationTitle, scrollView,
          separator, shareButton, status);
    }
    // Converts the int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
