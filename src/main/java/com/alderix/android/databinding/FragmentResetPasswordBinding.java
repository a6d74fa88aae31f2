/*
 * Holds typed references to the views of the reset-password layout so callers can skip repeated id
 * lookups. The two inflate methods build the tree from R.layout.fragment_reset_password and hand
 * its root to bind. bind finds each required child by id in a fixed order and throws on the first
 * one absent; otherwise it passes them all to the constructor. The root must be a
 * SwipeRefreshLayout and is stored twice, as rootView and as swipeToRefresh. All fields are final
 * and set once, so a binding describes one inflated tree for its whole life.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.alderix.android.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout button;

    @NonNull
    public final AppCompatImageView buttonImg;

    @NonNull
    public final TextView buttonTitle;

    @NonNull
    public final TextInputLayout email;

    /**
     * Guidelines only position other views inside a ConstraintLayout, yet bind still requires both
     * ids and fails if either is absent.
     */
    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final TextInputLayout password;

    @NonNull
    public final AppCompatImageView sandwich;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views as they are, with no lookups or checks; bind is the path that finds
     * each one, proves it non-null and passes the root in both the rootView and swipeToRefresh
     * slots.
     */
    public FragmentResetPasswordBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout button, @NonNull AppCompatImageView buttonImg,
            @NonNull TextView buttonTitle, @NonNull TextInputLayout email,
            @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineTop,
            @NonNull AppCompatImageView logo, @NonNull TextInputLayout password,
            @NonNull AppCompatImageView sandwich, @NonNull TextView subtitle,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.buttonImg = buttonImg;
        this.buttonTitle = buttonTitle;
        this.email = email;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineTop = guidelineTop;
        this.logo = logo;
        this.password = password;
        this.sandwich = sandwich;
        this.subtitle = subtitle;
        this.swipeToRefresh = swipeToRefresh;
        this.title = title;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true: the parent only supplies
        // LayoutParams, and bind must receive the layout's own root, which a true flag would
        // replace with the parent as the return value.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // A break from any lookup skips the return at the end of this block and lands on the
        // throw, with id still set to the view that was not found.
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

            id = R.id.email;
            TextInputLayout email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.guideline_middle;
            Guideline guidelineMiddle = rootView.findViewById(id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = rootView.findViewById(id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputLayout password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.sandwich;
            AppCompatImageView sandwich = rootView.findViewById(id);
            if (sandwich == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // The root itself is the swipe layout, so no lookup is done; a root of another type
            // fails here with ClassCastException rather than the missing-view error.
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new FragmentResetPasswordBinding((SwipeRefreshLayout) rootView, button,
                    buttonImg, buttonTitle, email, guidelineMiddle, guidelineTop, logo, password,
                    sandwich, subtitle, swipeToRefresh, title);
        }
        // For example, with R.id.password absent, the lookups from button through logo succeed,
        // the break leaves id at R.id.password, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
