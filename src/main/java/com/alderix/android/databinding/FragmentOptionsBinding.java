/*
 * Holds typed references to the views of the fragment_options layout, whose root is a ScrollView,
 * so callers can reach each widget without looking it up again. A caller either inflates the
 * layout through one of the two inflate overloads, which both finish in bind, or passes an already
 * inflated root straight to bind. bind looks up every required child by ID in a fixed order inside
 * a labelled block and leaves it at the first lookup that returns null. The ID of that view is
 * then turned into its resource name for a NullPointerException, and only when every lookup
 * succeeds is the constructor called.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

/**
 * Fields are public and final, set once by the constructor; the binding never repeats a lookup, so
 * it reflects only the views found at bind time.
 */
public final class FragmentOptionsBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; menuLayout holds the same ScrollView object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Barrier barrierFeedback;

  @NonNull
  public final View changeCountrySeparator;

  @NonNull
  public final TextView changeCountryText;

  @NonNull
  public final View dataProtectionSeparator;

  @NonNull
  public final TextView dataProtectionText;

  @NonNull
  public final View faqSeparator;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final View feedbackSeparator;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final View imprintSeparator;

  @NonNull
  public final TextView imprintText;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View joinBetaSeparator;

  @NonNull
  public final TextView joinBetaText;

  @NonNull
  public final View logoutSeparator;

  @NonNull
  public final TextView logoutText;

  /**
   * Filled from the root itself rather than by an ID lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView menuLayout;

  @NonNull
  public final TextView moreInfoLInk;

  @NonNull
  public final View photoHelpSeparator;

  @NonNull
  public final TextView photoHelpText;

  @NonNull
  public final View recommendSeparator;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final View settingSeparator;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView testTag;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout vTestProfile;

  public FragmentOptionsBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierFeedback,
      @NonNull View changeCountrySeparator, @NonNull TextView changeCountryText,
      @NonNull View dataProtectionSeparator, @NonNull TextView dataProtectionText,
      @NonNull View faqSeparator, @NonNull TextView faqText, @NonNull View feedbackSeparator,
      @NonNull TextView feedbackText, @NonNull View imprintSeparator,
      @NonNull TextView imprintText, @NonNull ImageView ivFlag, @NonNull View joinBetaSeparator,
      @NonNull TextView joinBetaText, @NonNull View logoutSeparator,
      @NonNull TextView logoutText, @NonNull ScrollView menuLayout,
      @NonNull TextView moreInfoLInk, @NonNull View photoHelpSeparator,
      @NonNull TextView photoHelpText, @NonNull View recommendSeparator,
      @NonNull TextView recommendText, @NonNull View settingSeparator,
      @NonNull TextView settingText, @NonNull TextView testTag, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion,
      @NonNull LinearLayout vTestProfile) {
    this.rootView = rootView;
    this.barrierFeedback = barrierFeedback;
    this.changeCountrySeparator = changeCountrySeparator;
    this.changeCountryText = changeCountryText;
    this.dataProtectionSeparator = dataProtectionSeparator;
    this.dataProtectionText = dataProtectionText;
    this.faqSeparator = faqSeparator;
    this.faqText = faqText;
    this.feedbackSeparator = feedbackSeparator;
    this.feedbackText = feedbackText;
    this.imprintSeparator = imprintSeparator;
    this.imprintText = imprintText;
    this.ivFlag = ivFlag;
    this.joinBetaSeparator = joinBetaSeparator;
    this.joinBetaText = joinBetaText;
    this.logoutSeparator = logoutSeparator;
    this.logoutText = logoutText;
    this.menuLayout = menuLayout;
    this.moreInfoLInk = moreInfoLInk;
    this.photoHelpSeparator = photoHelpSeparator;
    this.photoHelpText = photoHelpText;
    this.recommendSeparator = recommendSeparator;
    this.recommendText = recommendText;
    this.settingSeparator = settingSeparator;
    this.settingText = settingText;
    this.testTag = testTag;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.vTestProfile = vTestProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // params from a parent and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true it would return the
    // parent instead of the layout root. The parent still goes in so the root's layout params are
    // generated from it, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is dereferenced here, so that case needs a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs against the layout root, whether or not it was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; it is declared outside the labelled block so the error
    // path after the block still sees the ID that failed.
    int id;
    // Lookups run in alphabetical order of the field names, and each break skips all later ones,
    // so when several views are absent only the first in this order is reported; the return at the
    // end is the only other way out.
    missingId: {
      id = R.id.barrier_feedback;
      // findViewById checks the root and its descendants; its generic result is cast to the
      // declared type on assignment, so a view with this ID but of another class throws
      // ClassCastException rather than breaking out.
      Barrier barrierFeedback = rootView.findViewById(id);
      if (barrierFeedback == null) {
        break missingId;
      }

      id = R.id.change_country_separator;
      View changeCountrySeparator = rootView.findViewById(id);
      if (changeCountrySeparator == null) {
        break missingId;
      }

      id = R.id.change_country_text;
      TextView changeCountryText = rootView.findViewById(id);
      if (changeCountryText == null) {
        break missingId;
      }

      id = R.id.data_protection_separator;
      View dataProtectionSeparator = rootView.findViewById(id);
      if (dataProtectionSeparator == null) {
        break missingId;
      }

      id = R.id.data_protection_text;
      TextView dataProtectionText = rootView.findViewById(id);
      if (dataProtectionText == null) {
        break missingId;
      }

      id = R.id.faq_separator;
      View faqSeparator = rootView.findViewById(id);
      if (faqSeparator == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = rootView.findViewById(id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.feedback_separator;
      View feedbackSeparator = rootView.findViewById(id);
      if (feedbackSeparator == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.imprint_separator;
      View imprintSeparator = rootView.findViewById(id);
      if (imprintSeparator == null) {
        break missingId;
      }

      id = R.id.imprint_text;
      TextView imprintText = rootView.findViewById(id);
      if (imprintText == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.join_beta_separator;
      View joinBetaSeparator = rootView.findViewById(id);
      if (joinBetaSeparator == null) {
        break missingId;
      }

      id = R.id.join_beta_text;
      TextView joinBetaText = rootView.findViewById(id);
      if (joinBetaText == null) {
        break missingId;
      }

      id = R.id.logout_separator;
      View logoutSeparator = rootView.findViewById(id);
      if (logoutSeparator == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out; a root that is
      // not a ScrollView throws ClassCastException here, after the earlier lookups have run.
      ScrollView menuLayout = (ScrollView) rootView;

      id = R.id.moreInfoLInk;
      TextView moreInfoLInk = rootView.findViewById(id);
      if (moreInfoLInk == null) {
        break missingId;
      }

      id = R.id.photo_help_separator;
      View photoHelpSeparator = rootView.findViewById(id);
      if (photoHelpSeparator == null) {
        break missingId;
      }

      id = R.id.photo_help_text;
      TextView photoHelpText = rootView.findViewById(id);
      if (photoHelpText == null) {
        break missingId;
      }

      id = R.id.recommend_separator;
      View recommendSeparator = rootView.findViewById(id);
      if (recommendSeparator == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.setting_separator;
      View settingSeparator = rootView.findViewById(id);
      if (settingSeparator == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.test_tag;
      TextView testTag = rootView.findViewById(id);
      if (testTag == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vTestProfile;
      LinearLayout vTestProfile = rootView.findViewById(id);
      if (vTestProfile == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, giving the same object as menuLayout.
      return new FragmentOptionsBinding((ScrollView) rootView, barrierFeedback, changeCountrySeparator,
          changeCountryText, dataProtectionSeparator, dataProtectionText, faqSeparator, faqText,
          feedbackSeparator, feedbackText, imprintSeparator, imprintText, ivFlag,
          joinBetaSeparator, joinBetaText, logoutSeparator, logoutText, menuLayout, moreInfoLInk,
          photoHelpSeparator, photoHelpText, recommendSeparator, recommendText, settingSeparator,
          settingText, testTag, tvUserEmail, tvUserName, tvVersion, vTestProfile);
    }
    // Turns the failing numeric ID back into its resource name for the message; for example, if
    // only tvVersion is absent, id still holds R.id.tvVersion and the name ends in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor either inflate overload ever hands
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
