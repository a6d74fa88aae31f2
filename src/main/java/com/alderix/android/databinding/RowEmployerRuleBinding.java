/*
 * Wraps the row_employer_rule layout, exposing its ConstraintLayout root and two TextViews as
 * final fields. inflate builds the tree from the layout and delegates to bind. bind looks up
 * new_tag, then rule_text, under the root. If either is not found it throws, naming the first
 * missing id, before any binding is built.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class RowEmployerRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout employerRuleRoot;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView ruleText;

  public RowEmployerRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newTag,
      @NonNull TextView ruleText) {
    this.employerRuleRoot = rootView;
    this.newTag = newTag;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return employerRuleRoot;
  }

  @NonNull
  public static RowEmployerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmployerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_employer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployerRuleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is updated before each lookup so that after a break it names the view that failed; with
    // new_tag present and rule_text absent, the message reports rule_text.
    missingId: {
      id = R.id.new_tag;
      TextView newTag = rootView.findViewById(id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new RowEmployerRuleBinding((ConstraintLayout) rootView, newTag, ruleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
