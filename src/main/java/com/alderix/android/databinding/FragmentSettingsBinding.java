/*
 * Binds the settings layout. inflate builds R.layout.fragment_settings and hands its root to bind,
 * which finds 29 required child views by id and passes them, with the root, to the 31-parameter
 * constructor. The children are nine SwitchCompat toggles, fourteen TextViews, one Button, two
 * Guidelines and three plain Views. bind throws NullPointerException naming the first id not
 * found. The root must be a SwipeRefreshLayout and is stored both as rootView and as
 * swipeToRefresh, and once built every field is final and non-null for that one tree.
 */
package com.alderix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alderix.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same object as swipeToRefresh, since bind passes the cast root
     * for both.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView appTitle;

    /**
     * The switches and the TextView fields are separate views with their own ids; bind requires
     * every one, so removing any switch or label from the layout makes bind throw.
     */
    @NonNull
    public final SwitchCompat biometricSwitch;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final SwitchCompat emailMonthlyOverviewSwitch;

    @NonNull
    public final TextView emailMonthlyOverviewText;

    @NonNull
    public final SwitchCompat emailReminderEndOfMonthSwitch;

    @NonNull
    public final TextView emailReminderEndOfMonthText;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView endOfMonthReminderText;

    @NonNull
    public final TextView fingerprintText;

    @NonNull
    public final SwitchCompat googleAnalyticsSwitch;

    @NonNull
    public final TextView googleAnalyticsText;

    @NonNull
    public final SwitchCompat instabugSwitch;

    @NonNull
    public final TextView instabugText;

    /**
     * Guidelines only anchor ConstraintLayout positions, but bind still fails if either
     * left_guideline or right_guideline is absent.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final SwitchCompat marketingPopupSwitch;

    @NonNull
    public final TextView marketingPopupText;

    @NonNull
    public final SwitchCompat notificationsSwitch;

    @NonNull
    public final TextView notificationsTitle;

    @NonNull
    public final TextView permissionsTitle;

    @NonNull
    public final SwitchCompat reminderEndOfMonthSwitch;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView securityTitle;

    /**
     * Separators are typed as plain View, so any view type carrying these ids passes the lookup.
     */
    @NonNull
    public final View separatorNotifications;

    @NonNull
    public final View separatorPermissions;

    @NonNull
    public final View separatorSecurity;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final TextView soundText;

    /**
     * Duplicates rootView; both fields reference the one SwipeRefreshLayout at the top of the
     * tree.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * The 31 arguments are positional and many share a type: fourteen TextViews and nine
     * SwitchCompats. Two same-typed arguments swapped still compile and bind each field to the
     * other's view, so the call at the end of bind must follow this parameter order.
     */
    public FragmentSettingsBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView appTitle, @NonNull SwitchCompat biometricSwitch,
            @NonNull Button doneButton, @NonNull SwitchCompat emailMonthlyOverviewSwitch,
            @NonNull TextView emailMonthlyOverviewText,
            @NonNull SwitchCompat emailReminderEndOfMonthSwitch,
            @NonNull TextView emailReminderEndOfMonthText, @NonNull TextView emailTitle,
            @NonNull TextView endOfMonthReminderText, @NonNull TextView fingerprintText,
            @NonNull SwitchCompat googleAnalyticsSwitch, @NonNull TextView googleAnalyticsText,
            @NonNull SwitchCompat instabugSwitch, @NonNull TextView instabugText,
            @NonNull Guideline leftGuideline, @NonNull SwitchCompat marketingPopupSwitch,
            @NonNull TextView marketingPopupText, @NonNull SwitchCompat notificationsSwitch,
            @NonNull TextView notificationsTitle, @NonNull TextView permissionsTitle,
            @NonNull SwitchCompat reminderEndOfMonthSwitch, @NonNull Guideline rightGuideline,
            @NonNull TextView securityTitle, @NonNull View separatorNotifications,
            @NonNull View separatorPermissions, @NonNull View separatorSecurity,
            @NonNull TextView settingTitle, @NonNull SwitchCompat soundSwitch,
            @NonNull TextView soundText, @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.biometricSwitch = biometricSwitch;
        this.doneButton = doneButton;
        this.emailMonthlyOverviewSwitch = emailMonthlyOverviewSwitch;
        this.emailMonthlyOverviewText = emailMonthlyOverviewText;
        this.emailReminderEndOfMonthSwitch = emailReminderEndOfMonthSwitch;
        this.emailReminderEndOfMonthText = emailReminderEndOfMonthText;
        this.emailTitle = emailTitle;
        this.endOfMonthReminderText = endOfMonthReminderText;
        this.fingerprintText = fingerprintText;
        this.googleAnalyticsSwitch = googleAnalyticsSwitch;
        this.googleAnalyticsText = googleAnalyticsText;
        this.instabugSwitch = instabugSwitch;
        this.instabugText = instabugText;
        this.leftGuideline = leftGuideline;
        this.marketingPopupSwitch = marketingPopupSwitch;
        this.marketingPopupText = marketingPopupText;
        this.notificationsSwitch = notificationsSwitch;
        this.notificationsTitle = notificationsTitle;
        this.permissionsTitle = permissionsTitle;
        this.reminderEndOfMonthSwitch = reminderEndOfMonthSwitch;
        this.rightGuideline = rightGuideline;
        this.securityTitle = securityTitle;
        this.separatorNotifications = separatorNotifications;
        this.separatorPermissions = separatorPermissions;
        this.separatorSecurity = separatorSecurity;
        this.settingTitle = settingTitle;
        this.soundSwitch = soundSwitch;
        this.soundText = soundText;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the root typed as SwipeRefreshLayout, narrowing the View declared by
        // ViewBinding, so callers get the swipe methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so the root gets no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because a true flag would make inflate
        // return the parent and bind needs the settings root; the parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // A true attachToParent with a null parent would fail at addView, so true must be paired
        // with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // The 29 checks run in alphabetical order of the id names, from app_title to sound_text,
        // so when several views are missing the error names the alphabetically first.
        missingId: {
            id = R.id.app_title;
            TextView appTitle = rootView.findViewById(id);
            if (appTitle == null) {
                break missingId;
            }

            // Lookups go through findViewById on the root, which searches the root and its
            // descendants, so a view nested in any child layout is still found.
            id = R.id.biometric_switch;
            SwitchCompat biometricSwitch = rootView.findViewById(id);
            if (biometricSwitch == null) {
                break missingId;
            }

            id = R.id.done_button;
            Button doneButton = rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.email_monthly_overview_switch;
            SwitchCompat emailMonthlyOverviewSwitch = rootView.findViewById(id);
            if (emailMonthlyOverviewSwitch == null) {
                break missingId;
            }

            id = R.id.email_monthly_overview_text;
            TextView emailMonthlyOverviewText = rootView.findViewById(id);
            if (emailMonthlyOverviewText == null) {
                break missingId;
            }

            id = R.id.email_reminder_end_of_month_switch;
            SwitchCompat emailReminderEndOfMonthSwitch = rootView.findViewById(id);
            if (emailReminderEndOfMonthSwitch == null) {
                break missingId;
            }

            id = R.id.email_reminder_end_of_month_text;
            TextView emailReminderEndOfMonthText = rootView.findViewById(id);
            if (emailReminderEndOfMonthText == null) {
                break missingId;
            }

            id = R.id.email_title;
            TextView emailTitle = rootView.findViewById(id);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.end_of_month_reminder_text;
            TextView endOfMonthReminderText = rootView.findViewById(id);
            if (endOfMonthReminderText == null) {
                break missingId;
            }

            // A null here breaks out with id set to R.id.fingerprint_text; the nine views found
            // above are discarded with the block's locals, and only the missing id is reported.
            id = R.id.fingerprint_text;
            TextView fingerprintText = rootView.findViewById(id);
            if (fingerprintText == null) {
                break missingId;
            }

            id = R.id.google_analytics_switch;
            SwitchCompat googleAnalyticsSwitch = rootView.findViewById(id);
            if (googleAnalyticsSwitch == null) {
                break missingId;
            }

            id = R.id.google_analytics_text;
            TextView googleAnalyticsText = rootView.findViewById(id);
            if (googleAnalyticsText == null) {
                break missingId;
            }

            id = R.id.instabug_switch;
            SwitchCompat instabugSwitch = rootView.findViewById(id);
            if (instabugSwitch == null) {
                break missingId;
            }

            id = R.id.instabug_text;
            TextView instabugText = rootView.findViewById(id);
            if (instabugText == null) {
                break missingId;
            }

            // Guidelines are found by id like any other child; they draw nothing but are still
            // required.
            id = R.id.left_guideline;
            Guideline leftGuideline = rootView.findViewById(id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.marketing_popup_switch;
            SwitchCompat marketingPopupSwitch = rootView.findViewById(id);
            if (marketingPopupSwitch == null) {
                break missingId;
            }

            id = R.id.marketing_popup_text;
            TextView marketingPopupText = rootView.findViewById(id);
            if (marketingPopupText == null) {
                break missingId;
            }

            id = R.id.notifications_switch;
            SwitchCompat notificationsSwitch = rootView.findViewById(id);
            if (notificationsSwitch == null) {
                break missingId;
            }

            id = R.id.notifications_title;
            TextView notificationsTitle = rootView.findViewById(id);
            if (notificationsTitle == null) {
                break missingId;
            }

            id = R.id.permissions_title;
            TextView permissionsTitle = rootView.findViewById(id);
            if (permissionsTitle == null) {
                break missingId;
            }

            // This id is checked separately from email_reminder_end_of_month_switch earlier, and
            // both are required.
            id = R.id.reminder_end_of_month_switch;
            SwitchCompat reminderEndOfMonthSwitch = rootView.findViewById(id);
            if (reminderEndOfMonthSwitch == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = rootView.findViewById(id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.security_title;
            TextView securityTitle = rootView.findViewById(id);
            if (securityTitle == null) {
                break missingId;
            }

            // The separator lookups assign to plain View, so the only requirement is that a view
            // with the id exists.
            id = R.id.separator_notifications;
            View separatorNotifications = rootView.findViewById(id);
            if (separatorNotifications == null) {
                break missingId;
            }

            id = R.id.separator_permissions;
            View separatorPermissions = rootView.findViewById(id);
            if (separatorPermissions == null) {
                break missingId;
            }

            id = R.id.separator_security;
            View separatorSecurity = rootView.findViewById(id);
            if (separatorSecurity == null) {
                break missingId;
            }

            id = R.id.setting_title;
            TextView settingTitle = rootView.findViewById(id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.sound_switch;
            SwitchCompat soundSwitch = rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }

            id = R.id.sound_text;
            TextView soundText = rootView.findViewById(id);
            if (soundText == null) {
                break missingId;
            }

            // The root is the swipe layout itself, taken by cast rather than lookup; a root of
            // another type throws ClassCastException here, after all 29 lookups have passed.
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

            // Argument order mirrors the constructor's parameters one for one; the cast root is
            // passed first as rootView and the same object last as swipeToRefresh.
            return new FragmentSettingsBinding((SwipeRefreshLayout) rootView, appTitle, biometricSwitch, doneButton, emailMonthlyOverviewSwitch, emailMonthlyOverviewText, emailReminderEndOfMonthSwitch, emailReminderEndOfMonthText, emailTitle, endOfMonthReminderText, fingerprintText, googleAnalyticsSwitch, googleAnalyticsText, instabugSwitch, instabugText, leftGuideline, marketingPopupSwitch, marketingPopupText, notificationsSwitch, notificationsTitle, permissionsTitle, reminderEndOfMonthSwitch, rightGuideline, securityTitle, separatorNotifications, separatorPermissions, separatorSecurity, settingTitle, soundSwitch, soundText, swipeToRefresh);
        }
        // id was set just before the lookup that returned null. getResourceName gives the
        // package:type/name form, for example com.alderix.android:id/sound_text when soundText is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException with the resource name appended; no binding
        // is returned and none of the views already found are kept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
