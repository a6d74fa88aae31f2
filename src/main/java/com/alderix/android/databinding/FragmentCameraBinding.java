/*
 * Maps the fragment_camera layout to typed fields: a camera PreviewView, five floating action
 * buttons (three with auto, off and on ids, plus flash and info) and the gallery and picture image
 * buttons, all under a RelativeLayout root. inflate creates the tree and hands it to bind, which
 * resolves the eight children by id in a fixed order and builds the binding only once every one is
 * present. The shared id variable records how far the lookups got, so a failure names exactly the
 * first missing child.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alderix.android.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FloatingActionButton fabAuto;

  @NonNull
  public final FloatingActionButton fabOff;

  @NonNull
  public final FloatingActionButton fabOn;

  @NonNull
  public final FloatingActionButton flashButton;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final FloatingActionButton infoButton;

  @NonNull
  public final ImageButton pictureButton;

  public FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView cameraView, @NonNull FloatingActionButton fabAuto,
      @NonNull FloatingActionButton fabOff, @NonNull FloatingActionButton fabOn,
      @NonNull FloatingActionButton flashButton, @NonNull ImageButton galleryButton,
      @NonNull FloatingActionButton infoButton, @NonNull ImageButton pictureButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.fabAuto = fabAuto;
    this.fabOff = fabOff;
    this.fabOn = fabOn;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.infoButton = infoButton;
    this.pictureButton = pictureButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout params from that
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.camera_view;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // in the layout, not only directly under the RelativeLayout.
      PreviewView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.fab_auto;
      FloatingActionButton fabAuto = rootView.findViewById(id);
      if (fabAuto == null) {
        break missingId;
      }

      id = R.id.fab_off;
      FloatingActionButton fabOff = rootView.findViewById(id);
      if (fabOff == null) {
        break missingId;
      }

      id = R.id.fab_on;
      FloatingActionButton fabOn = rootView.findViewById(id);
      if (fabOn == null) {
        break missingId;
      }

      id = R.id.flash_button;
      FloatingActionButton flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageButton galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      FloatingActionButton infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.picture_button;
      ImageButton pictureButton = rootView.findViewById(id);
      if (pictureButton == null) {
        break missingId;
      }

      // All eight lookups returned non-null; the cast requires the layout's root to be a
      // RelativeLayout, and any other root type throws ClassCastException rather than the
      // missing-view exception.
      return new FragmentCameraBinding((RelativeLayout) rootView, cameraView, fabAuto, fabOff,
          fabOn, flashButton, galleryButton, infoButton, pictureButton);
    }
    // For example, if fab_on is missing, then camera_view, fab_auto and fab_off were found, id
    // still holds R.id.fab_on, and the message names that entry even if later views are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
