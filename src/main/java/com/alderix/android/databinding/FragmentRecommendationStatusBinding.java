/*
 * Binds the recommendation-status screen's layout to typed view references: inflate builds the
 * view tree and hands its root to bind, bind looks up each required child by id, and the
 * constructor stores the results in final fields. The top-level view is a SwipeRefreshLayout that
 * serves both as rootView and as swipeToRefresh, so both fields hold the same object. If any of
 * the eight required children is missing, bind throws instead of returning a partly filled
 * binding. The fields never change after construction, so callers can read them directly.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentRecommendationStatusBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value getRoot returns; bind sets it to the same
   * object as swipeToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView advertise;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView recommendationBadge;

  @NonNull
  public final ImageButton recommendationClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button status;

  /**
   * Filled by casting the root, not by an id lookup, so it never refers to a different view from
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Stores the given views with no checks of its own; bind is the path that checks each view
   * exists before calling it.
   */
  public FragmentRecommendationStatusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView advertise, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRight,
      @NonNull TextView recommendationBadge, @NonNull ImageButton recommendationClose,
      @NonNull RecyclerView recyclerView, @NonNull Button status,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.advertise = advertise;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.recommendationBadge = recommendationBadge;
    this.recommendationClose = recommendationClose;
    this.recyclerView = recyclerView;
    this.status = status;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens separately through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommendation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationStatusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each step stores its id before the lookup, so a break carries the id of the view that was
    // not found to the throw below. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.advertise;
      TextView advertise = rootView.findViewById(id);
      if (advertise == null) {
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

      id = R.id.recommendation_badge;
      TextView recommendationBadge = rootView.findViewById(id);
      if (recommendationBadge == null) {
        break missingId;
      }

      id = R.id.recommendation_close;
      ImageButton recommendationClose = rootView.findViewById(id);
      if (recommendationClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      Button status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root itself takes the swipe-to-refresh role. This cast, and the one in the constructor
      // call, throw ClassCastException if the layout's top view is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentRecommendationStatusBinding((SwipeRefreshLayout) rootView, advertise,
          guidelineLeft, guidelineMiddle, guidelineRight, recommendationBadge,
          recommendationClose, recyclerView, status, swipeToRefresh);
    }
    // Example: if recommendation_close is absent, the break leaves id equal to
    // R.id.recommendation_close, and the message ends with that id's full name in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
