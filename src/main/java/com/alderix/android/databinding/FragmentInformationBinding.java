/*
 * Gives typed, final references to the views of the fragment_information layout: a RelativeLayout
 * root holding a scroll view, an inner wrapper, an image, a title, a message text and a button
 * group with a default action button. Both inflate overloads create the tree from that layout and
 * pass the root to bind. bind looks up all seven children by id in a fixed order and builds the
 * instance only when all are present. The first absent child ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

/**
 * Holds no state beyond the eight view references set by the constructor.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDefaultAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutWrapper;

  @NonNull
  public final LinearLayout llActionBtnGroup;

  @NonNull
  public final ScrollView svWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns each view as received; presence is checked by bind, not here.
   */
  public FragmentInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDefaultAction, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutWrapper, @NonNull LinearLayout llActionBtnGroup,
      @NonNull ScrollView svWrapper, @NonNull TextView title, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDefaultAction = btnDefaultAction;
    this.ivImage = ivImage;
    this.layoutWrapper = layoutWrapper;
    this.llActionBtnGroup = llActionBtnGroup;
    this.svWrapper = svWrapper;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated root, the view bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Order matters for the report: if btn_default_action and tv_message are both absent, only
    // btn_default_action is named, because the first failing lookup breaks out with id set to it.
    missingId: {
      id = R.id.btn_default_action;
      Button btnDefaultAction = rootView.findViewById(id);
      if (btnDefaultAction == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_wrapper;
      RelativeLayout layoutWrapper = rootView.findViewById(id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.ll_action_btn_group;
      LinearLayout llActionBtnGroup = rootView.findViewById(id);
      if (llActionBtnGroup == null) {
        break missingId;
      }

      id = R.id.sv_wrapper;
      ScrollView svWrapper = rootView.findViewById(id);
      if (svWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every child lookup has already passed.
      return new FragmentInformationBinding((RelativeLayout) rootView, btnDefaultAction, ivImage,
          layoutWrapper, llActionBtnGroup, svWrapper, title, tvMessage);
    }
    // getResourceName maps the failing id to its package:type/entry form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
