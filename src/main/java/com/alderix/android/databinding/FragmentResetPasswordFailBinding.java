/*
 * Binds the reset-password failure layout. inflate builds R.layout.fragment_reset_password_fail
 * and passes its root to bind, which looks up the five required children by id and builds the
 * binding, throwing on the first one absent. The root must be a SwipeRefreshLayout and is exposed
 * both as rootView and as swipeToRefresh.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentResetPasswordFailBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout button;

    @NonNull
    public final AppCompatImageView buttonImg;

    @NonNull
    public final TextView buttonTitle;

    @NonNull
    public final TextView description;

    /**
     * Typed as ImageView, so any ImageView subclass under this id satisfies the lookup.
     */
    @NonNull
    public final ImageView logo;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Assigns the views without checks; bind supplies them after proving each non-null, with the
     * root passed for both rootView and swipeToRefresh.
     */
    public FragmentResetPasswordFailBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout button, @NonNull AppCompatImageView buttonImg,
            @NonNull TextView buttonTitle, @NonNull TextView description, @NonNull ImageView logo,
            @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.button = button;
        this.buttonImg = buttonImg;
        this.buttonTitle = buttonTitle;
        this.description = description;
        this.logo = logo;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind always gets this layout's root. Attaching is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reset_password_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordFailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // The five checks run in a fixed order and stop at the first null, so if several views are
        // missing only the earliest is reported.
        missingId: {
            id = R.id.button;
            ConstraintLayout button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_img;
            AppCompatImageView buttonImg = rootView.findViewById(id);
            if (buttonImg == null) {
                break missingId;
            }

            id = R.id.button_title;
            TextView buttonTitle = rootView.findViewById(id);
            if (buttonTitle == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // The root doubles as the swipe layout; a different root type throws
            // ClassCastException here instead of the missing-view error.
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

            return new FragmentResetPasswordFailBinding((SwipeRefreshLayout) rootView, button,
                    buttonImg, buttonTitle, description, logo, swipeToRefresh);
        }
        // For example, with description absent, id still holds R.id.description after the break,
        // and that id's resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
