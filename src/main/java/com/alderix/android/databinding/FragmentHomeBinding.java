/*
 * Gives typed access to the views of the fragment_home layout, whose root is a SwipeRefreshLayout
 * holding a MaterialButton, two ShapeableImageViews, a ViewPager2, a LinearLayout and two
 * TextViews. inflate builds the tree and delegates to bind, which finds each child by id and hands
 * them to the constructor. Every child is required: the first one not found stops bind with a
 * NullPointerException naming its id.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alderix.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton addReceipt;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ShapeableImageView employerLogo;

  @NonNull
  public final ViewPager2 overviewViewPager;

  /**
   * Set by bind to the root itself, so it and rootView are the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final LinearLayout testBanner;

  @NonNull
  public final TextView testDetail;

  @NonNull
  public final TextView testTitle;

  public FragmentHomeBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final MaterialButton addReceipt, @NonNull final ShapeableImageView background,
      @NonNull final ShapeableImageView employerLogo, @NonNull final ViewPager2 overviewViewPager,
      @NonNull final SwipeRefreshLayout swipeToRefresh, @NonNull final LinearLayout testBanner,
      @NonNull final TextView testDetail, @NonNull final TextView testTitle) {
    this.rootView = rootView;
    this.addReceipt = addReceipt;
    this.background = background;
    this.employerLogo = employerLogo;
    this.overviewViewPager = overviewViewPager;
    this.swipeToRefresh = swipeToRefresh;
    this.testBanner = testBanner;
    this.testDetail = testDetail;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Not attached during inflation; parent, when given, only supplies layout parameters, and the
    // addView below attaches the view when asked, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view passed in must be the root of this layout, not a child: findViewById searches it and
   * its descendants, and the root itself is cast to SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.addReceipt;
      final MaterialButton addReceipt = rootView.findViewById(id);
      if (addReceipt == null) {
        break missingId;
      }

      id = R.id.background;
      final ShapeableImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.employerLogo;
      final ShapeableImageView employerLogo = rootView.findViewById(id);
      if (employerLogo == null) {
        break missingId;
      }

      id = R.id.overviewViewPager;
      final ViewPager2 overviewViewPager = rootView.findViewById(id);
      if (overviewViewPager == null) {
        break missingId;
      }

      // The root is cast here, between lookups, instead of being found by id; if it is not a
      // SwipeRefreshLayout this throws ClassCastException, but only after the first four children
      // were found, since a missing one breaks out earlier.
      final SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      // Lookups go on in order; a missing testBanner leaves id set to R.id.testBanner, so the
      // message names it and test_detail is not searched.
      id = R.id.testBanner;
      final LinearLayout testBanner = rootView.findViewById(id);
      if (testBanner == null) {
        break missingId;
      }

      id = R.id.test_detail;
      final TextView testDetail = rootView.findViewById(id);
      if (testDetail == null) {
        break missingId;
      }

      id = R.id.test_title;
      final TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, addReceipt, background,
          employerLogo, overviewViewPager, swipeToRefresh, testBanner, testDetail, testTitle);
    }
    // id is the value set by the lookup that failed, turned into its resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
