/*
 * Binds the fragment_vip_invitation layout to typed references. inflate builds the view tree from
 * the layout resource, and bind finds six child views by ID under the root. The constructor keeps
 * those views in final fields beside the ConstraintLayout root. A binding from bind has every
 * field non-null, because a missing child makes bind throw instead.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentVipInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * Bound as a TextView rather than a Button, so the element at refuse_button may be any TextView
   * subclass, Button included.
   */
  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView vipBody;

  @NonNull
  public final ImageButton vipClose;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView vipTitle;

  public FragmentVipInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView refuseButton, @NonNull TextView vipBody,
      @NonNull ImageButton vipClose, @NonNull ImageView vipImage, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.refuseButton = refuseButton;
    this.vipBody = vipBody;
    this.vipClose = vipClose;
    this.vipImage = vipImage;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vip_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipInvitationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.refuse_button;
      TextView refuseButton = rootView.findViewById(id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.vip_body;
      TextView vipBody = rootView.findViewById(id);
      if (vipBody == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageButton vipClose = rootView.findViewById(id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentVipInvitationBinding((ConstraintLayout) rootView, acceptButton,
          refuseButton, vipBody, vipClose, vipImage, vipTitle);
    }
    // Example: if vip_image alone is missing, four lookups pass and id stays at R.id.vip_image, so
    // the message names a resource ending in id/vip_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
