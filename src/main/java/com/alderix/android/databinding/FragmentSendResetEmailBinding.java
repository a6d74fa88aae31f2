/*
 * Binds the send-reset-email layout, whose root is a RelativeLayout. inflate builds
 * R.layout.fragment_send_reset_email, and bind finds the back button, the reset button and the
 * email field by id. If one is absent, bind throws NullPointerException naming the first absent
 * id. Unlike the other bindings, it keeps no second reference to the root.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.alderix.android.R;

public final class FragmentSendResetEmailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton backSendReset;

    @NonNull
    public final Button btnResetPw;

    /**
     * Typed as TextInputEditText, an EditText, so the entered text is read from this reference.
     */
    @NonNull
    public final TextInputEditText emailSendReset;

    public FragmentSendResetEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton backSendReset, @NonNull Button btnResetPw,
            @NonNull TextInputEditText emailSendReset) {
        this.rootView = rootView;
        this.backSendReset = backSendReset;
        this.btnResetPw = btnResetPw;
        this.emailSendReset = emailSendReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendResetEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives this layout's root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_send_reset_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendResetEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // Checks run back button, reset button, email field; the first null breaks out with id
        // naming that view.
        missingId: {
            id = R.id.back_send_reset;
            ImageButton backSendReset = rootView.findViewById(id);
            if (backSendReset == null) {
                break missingId;
            }

            id = R.id.btn_reset_pw;
            Button btnResetPw = rootView.findViewById(id);
            if (btnResetPw == null) {
                break missingId;
            }

            id = R.id.email_send_reset;
            TextInputEditText emailSendReset = rootView.findViewById(id);
            if (emailSendReset == null) {
                break missingId;
            }

            // All three lookups passed, but the root must still be a RelativeLayout or the cast
            // throws ClassCastException.
            return new FragmentSendResetEmailBinding((RelativeLayout) rootView, backSendReset,
                    btnResetPw, emailSendReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
