/*
 * Gives typed, final references to the views of the fragment_loading_pizza layout: a
 * ConstraintLayout root with a Lottie animation, a header, quote and author texts, a separator and
 * two guidelines. Both inflate overloads create the tree from that layout and pass its root to
 * bind, which finds all seven children by id and builds the instance. The guidelines are required
 * just like the visible views, so a layout without them fails to bind. The first child not found
 * is reported through a NullPointerException naming its resource.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alderix.android.R;

/**
 * Each field is final and assigned once, tying an instance to a single inflated tree.
 */
public final class FragmentLoadingPizzaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView extractionHeader;

  /**
   * Guideline views are looked up and required like any other child, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LottieAnimationView pizzaAnimation;

  @NonNull
  public final TextView quote;

  /**
   * Typed as plain View, so any view type carrying this id is accepted; only its absence can make
   * bind fail for it.
   */
  @NonNull
  public final View separator;

  /**
   * Keeps the passed views as they are; bind is where their presence is checked.
   */
  public FragmentLoadingPizzaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull TextView extractionHeader, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull LottieAnimationView pizzaAnimation,
      @NonNull TextView quote, @NonNull View separator) {
    this.rootView = rootView;
    this.author = author;
    this.extractionHeader = extractionHeader;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.pizzaAnimation = pizzaAnimation;
    this.quote = quote;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingPizzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_loading_pizza, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingPizzaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Because id is set before each lookup and lookups run in this order, a layout missing both
    // author and quote reports author.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.extraction_header;
      TextView extractionHeader = rootView.findViewById(id);
      if (extractionHeader == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.pizza_animation;
      LottieAnimationView pizzaAnimation = rootView.findViewById(id);
      if (pizzaAnimation == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = rootView.findViewById(id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all child lookups have passed.
      return new FragmentLoadingPizzaBinding((ConstraintLayout) rootView, author, extractionHeader,
          guidelineBottom, guidelineTop, pizzaAnimation, quote, separator);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
