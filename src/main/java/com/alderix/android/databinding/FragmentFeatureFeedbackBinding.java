/*
 * Maps the fragment_feature_feedback layout to six typed child views under a ConstraintLayout
 * root. inflate creates the view tree and always passes it to bind, which fills the fields through
 * findViewById. bind throws NullPointerException naming the first ID it cannot find, so a binding
 * exists only when every view is present.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentFeatureFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView confused;

  @NonNull
  public final TextView inLove;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FragmentFeatureFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView confused, @NonNull TextView inLove,
      @NonNull TextView ok, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confused = confused;
    this.inLove = inLove;
    this.ok = ok;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root receives no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the view is never added twice; when attachToParent
    // is true the addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_feature_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw after the block reports exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confused;
      TextView confused = rootView.findViewById(id);
      if (confused == null) {
        break missingId;
      }

      id = R.id.in_love;
      TextView inLove = rootView.findViewById(id);
      if (inLove == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded to reach here. The cast to ConstraintLayout throws
      // ClassCastException when bind is handed a root of another type.
      return new FragmentFeatureFeedbackBinding((ConstraintLayout) rootView, closeButton, confused,
          inLove, ok, subtitle, title);
    }
    // The failing ID is resolved to a readable name such as one ending in id/subtitle, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
