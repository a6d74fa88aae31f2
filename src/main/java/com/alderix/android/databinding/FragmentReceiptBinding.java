/*
 * Holds typed references to the views of the fragment_receipt layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by ID and calls the constructor only when every one
 * is present. The root must be a SwipeRefreshLayout and is stored twice, as rootView and as
 * swipeRefreshLayout. Every field is final and set once in the constructor.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alderix.android.R;
import com.alderix.android.presentation.ui.components.CurrencyEditText;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * layout's concrete views.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * The inflated root. bind passes this same object again as swipeRefreshLayout, so both fields
   * refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputLayout amountEdit;

  /**
   * Declared with the app's CurrencyEditText type, so the view with this ID must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed only as View, unlike the Barrier-typed field next to it, so no Barrier-specific methods
   * are reachable through this field.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final Barrier barriers;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputLayout categoryEdit;

  @NonNull
  public final TextInputLayout dateEdit;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView deleteTitle;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final LinearLayout editButtonsLayout;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView errorReadingReceiptText;

  @NonNull
  public final TextView legalConditions;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageButton receiptCloseButton;

  @NonNull
  public final ShapeableImageView receiptImage;

  @NonNull
  public final MotionLayout receiptMotionContainer;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final MaterialButton showPhotoButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The same object as rootView. bind makes no separate child lookup for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton takePhotoButton;

  /**
   * Stores the views exactly as given and checks none of them. bind is the path that guarantees
   * every argument is non-null before this runs.
   */
  public FragmentReceiptBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputLayout amountEdit, @NonNull CurrencyEditText amountEditText,
      @NonNull ImageButton backButton, @NonNull View barrier, @NonNull Barrier barriers,
      @NonNull MaterialCardView cardView, @NonNull TextInputLayout categoryEdit,
      @NonNull TextInputLayout dateEdit, @NonNull TextInputEditText dateEditText,
      @NonNull ImageButton deleteButton, @NonNull TextView deleteTitle,
      @NonNull ImageButton editButton, @NonNull LinearLayout editButtonsLayout,
      @NonNull TextView editTitle, @NonNull TextView errorReadingReceiptText,
      @NonNull TextView legalConditions, @NonNull LinearLayout ll,
      @NonNull ImageButton receiptCloseButton, @NonNull ShapeableImageView receiptImage,
      @NonNull MotionLayout receiptMotionContainer, @NonNull TextView receiptTitle,
      @NonNull MaterialButton showPhotoButton, @NonNull MaterialButton submitButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton takePhotoButton) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountEditText = amountEditText;
    this.backButton = backButton;
    this.barrier = barrier;
    this.barriers = barriers;
    this.cardView = cardView;
    this.categoryEdit = categoryEdit;
    this.dateEdit = dateEdit;
    this.dateEditText = dateEditText;
    this.deleteButton = deleteButton;
    this.deleteTitle = deleteTitle;
    this.editButton = editButton;
    this.editButtonsLayout = editButtonsLayout;
    this.editTitle = editTitle;
    this.errorReadingReceiptText = errorReadingReceiptText;
    this.legalConditions = legalConditions;
    this.ll = ll;
    this.receiptCloseButton = receiptCloseButton;
    this.receiptImage = receiptImage;
    this.receiptMotionContainer = receiptMotionContainer;
    this.receiptTitle = receiptTitle;
    this.showPhotoButton = showPhotoButton;
    this.submitButton = submitButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.takePhotoButton = takePhotoButton;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and return the same
   * SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout params derived from a parent
   * ViewGroup.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater create layout params
    // from the parent without adding the view. Attaching is then left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view failure leaves the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, whether it came from inflate or was already attached. Nothing is
   * inflated here.
   */
  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID that was not found, and the error code below uses it.
    missingId: {
      // Lookups run in this fixed order. If both back_button and date_edit are absent, back_button
      // fails first and date_edit is never checked.
      id = R.id.amount_edit;
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID. A view of the wrong class throws ClassCastException at this assignment and never
      // reaches the missing-view error.
      TextInputLayout amountEdit = rootView.findViewById(id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      CurrencyEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      View barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barriers;
      Barrier barriers = rootView.findViewById(id);
      if (barriers == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_edit;
      TextInputLayout categoryEdit = rootView.findViewById(id);
      if (categoryEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      TextInputLayout dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      TextInputEditText dateEditText = rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = rootView.findViewById(id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_buttons_layout;
      LinearLayout editButtonsLayout = rootView.findViewById(id);
      if (editButtonsLayout == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.error_reading_receipt_text;
      TextView errorReadingReceiptText = rootView.findViewById(id);
      if (errorReadingReceiptText == null) {
        break missingId;
      }

      id = R.id.legal_conditions;
      TextView legalConditions = rootView.findViewById(id);
      if (legalConditions == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.receipt_close_button;
      ImageButton receiptCloseButton = rootView.findViewById(id);
      if (receiptCloseButton == null) {
        break missingId;
      }

      id = R.id.receipt_image;
      ShapeableImageView receiptImage = rootView.findViewById(id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receipt_motion_container;
      MotionLayout receiptMotionContainer = rootView.findViewById(id);
      if (receiptMotionContainer == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = rootView.findViewById(id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.show_photo_button;
      MaterialButton showPhotoButton = rootView.findViewById(id);
      if (showPhotoButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. If it is not a SwipeRefreshLayout,
      // ClassCastException is thrown here, only after every lookup above has succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.take_photo_button;
      MaterialButton takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the NonNull fields
      // hold.
      return new FragmentReceiptBinding((SwipeRefreshLayout) rootView, amountEdit, amountEditText,
          backButton, barrier, barriers, cardView, categoryEdit, dateEdit, dateEditText,
          deleteButton, deleteTitle, editButton, editButtonsLayout, editTitle,
          errorReadingReceiptText, legalConditions, ll, receiptCloseButton, receiptImage,
          receiptMotionContainer, receiptTitle, showPhotoButton, submitButton, swipeRefreshLayout,
          takePhotoButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
