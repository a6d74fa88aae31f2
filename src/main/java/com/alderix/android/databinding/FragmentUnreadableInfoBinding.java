/*
 * Binds the fragment_unreadable_info layout, whose root is a MotionLayout, to typed references for
 * thirteen child views plus the root. inflate builds the tree from the layout resource and
 * delegates to bind. bind looks each child up by ID in a fixed order and stops at the first absent
 * one, throwing an exception that names it. The root is exposed twice, as rootView and as
 * receiptInfoMotionContainer, and bind sets both to the same MotionLayout.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.button.MaterialButton;
import com.alderix.android.R;

public final class FragmentUnreadableInfoBinding implements ViewBinding {
  /**
   * When built by bind, this is the same instance as receiptInfoMotionContainer, because both
   * constructor arguments come from one cast of the root.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final LottieAnimationView receiptIcon;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final CircleView receiptImageContainer;

  @NonNull
  public final ImageView receiptImageSquare;

  /**
   * Not looked up by ID: bind fills it with the root itself, so changes made through it or through
   * rootView act on one MotionLayout.
   */
  @NonNull
  public final MotionLayout receiptInfoMotionContainer;

  @NonNull
  public final ScrollView scrollText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MaterialButton takePhotoButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View touchableView;

  public FragmentUnreadableInfoBinding(@NonNull MotionLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout buttonContainer, @NonNull Button editButton, @NonNull ImageView finger,
      @NonNull LottieAnimationView receiptIcon, @NonNull ImageView receiptImage,
      @NonNull CircleView receiptImageContainer, @NonNull ImageView receiptImageSquare,
      @NonNull MotionLayout receiptInfoMotionContainer, @NonNull ScrollView scrollText,
      @NonNull Button submitButton, @NonNull MaterialButton takePhotoButton,
      @NonNull TextView title, @NonNull View touchableView) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContainer = buttonContainer;
    this.editButton = editButton;
    this.finger = finger;
    this.receiptIcon = receiptIcon;
    this.receiptImage = receiptImage;
    this.receiptImageContainer = receiptImageContainer;
    this.receiptImageSquare = receiptImageSquare;
    this.receiptInfoMotionContainer = receiptInfoMotionContainer;
    this.scrollText = scrollText;
    this.submitButton = submitButton;
    this.takePhotoButton = takePhotoButton;
    this.title = title;
    this.touchableView = touchableView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreadableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreadableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the MotionLayout root rather than the parent,
    // which bind must cast. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unreadable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreadableInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the ID of the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one in this sequence.
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.receipt_icon;
      LottieAnimationView receiptIcon = rootView.findViewById(id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = R.id.receipt_image;
      ImageView receiptImage = rootView.findViewById(id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receipt_image_container;
      CircleView receiptImageContainer = rootView.findViewById(id);
      if (receiptImageContainer == null) {
        break missingId;
      }

      id = R.id.receipt_image_square;
      ImageView receiptImageSquare = rootView.findViewById(id);
      if (receiptImageSquare == null) {
        break missingId;
      }

      // The root view itself is the motion container.
      MotionLayout receiptInfoMotionContainer = (MotionLayout) rootView;

      // By this point the root has already been cast. A root that is not a MotionLayout throws
      // ClassCastException once the first eight lookups have passed, instead of the missing-view
      // exception.
      id = R.id.scroll_text;
      ScrollView scrollText = rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      MaterialButton takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touchable_view;
      View touchableView = rootView.findViewById(id);
      if (touchableView == null) {
        break missingId;
      }

      // The same MotionLayout is passed both as root and as motion container. Arguments must
      // follow the constructor's parameter order exactly, because several parameters share a type,
      // such as the three ImageViews and two Buttons, and a swap would still compile.
      return new FragmentUnreadableInfoBinding(receiptInfoMotionContainer, body, buttonContainer,
          editButton, finger, receiptIcon, receiptImage, receiptImageContainer, receiptImageSquare,
          receiptInfoMotionContainer, scrollText, submitButton, takePhotoButton, title, touchableView);
    }
    // Example: a layout lacking only take_photo_button passes ten lookups and breaks with id set
    // to R.id.take_photo_button. The message then carries a resource name ending in
    // id/take_photo_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
