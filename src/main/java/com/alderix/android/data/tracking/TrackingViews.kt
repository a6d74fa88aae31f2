/*
 * Lists the screens reported to analytics, each with a viewName and a group. TrackingImpl sends
 * viewName as the screen name and as the screen parameter of events, and sends group as the screen
 * class, so both strings appear in the reports exactly as written. Every viewName here is
 * distinct, while groups are shared by many entries.
 */
package com.alderix.android.data.tracking

enum class TrackingViews(val viewName: String, val group: String) {
    // Home module
    ACCOUNT("account", "home"),
    GUEST("guest", "home"),
    MENU("menu_screen", "home"),
    HOME("home_screen", "home"),

    // Submit module
    HELP_TUTORIAL("help_screen", "submit"),
    TAKE_PHOTO("take_receipt_image_screen", "submit"),
    VERIFY_RECEIPT_IMAGE("verify_receipt_image_screen", "submit"),
    WAITING_SCREEN("waiting_screen", "submit"),
    REFUND_SELECTION_AT("refund_selection_at_screen", "submit"),
    RECEIPT_NEW("receipt_new_screen", "submit"),
    INFO_INVALID_LOCATION("invalid_location_screen", "submit"),

    // Settings module
    SETTINGS("settings_screen", "home"),
    /**
     * The group comes only from the second argument, so this entry reports under login despite the
     * settings heading above it.
     */
    DATA_PROTECTION_SETTINGS("data_protection_settings", "login"),

    // Login module
    LOGIN("login_screen", "login"),
    RESET_PASSWORD("reset_password", "login"),
    INFO_PASSWORD_RESET_SENT("reset_password_info_success", "login"),
    INFO_PASSWORD_RESET_FAILED_RESEND_PASSWORD("reset_password_confirm_email_failed", "login"),
    INFO_ACTIVATION_MAIL_RESEND("reset_password_confirm_email", "login"),

    // Submit module
    SUBMIT("submit", "submit"),

    // Web module
    WEB_DEFAULT("web_default", "web"),
    WEB_DATA_PROTECTION("web_data_protection_screen", "web"),
    WEB_WEB_FAQ("web_faq_screen", "web"),
    WEB_IMPRINT("web_imprint_screen", "web"),
    WEB_LEGAL_CONDITIONS("web_legal_condition_details_screen", "web"),
    WEB_ALDERIX_INFO("web_alderix_info_screen", "web"),

    // Edit module
    RECEIPT_EDIT("receipt_edit_screen", "edit"),
    /**
     * Unlike most entries, this viewName is camelCase; it is sent exactly as written.
     */
    RECEIPT_IMAGE("receiptImage", "edit"),
    OVERVIEW_TOTAL("overview_total", "edit"),
    OVERVIEW_MONTH("overview_month", "edit"),
    OVERVIEW_YEAR("overview_year", "edit"),

    // feedback
    FEEDBACK_DIALOG_NAME("feedback_main", "feedback"),
    FEEDBACK_LIKE_DIALOG_NAME("feedback_like", "feedback"),
    FEEDBACK_UNLIKE_DIALOG_NAME("feedback_dont_like", "feedback"),

    // recommendation
    RECOMMENDATION_VIEW("recommendation_screen", "home"),
    RECOMMENDATION_STATUS_VIEW("recommendation_status_screen", "home"),

    // VIP
    VIP_VIEW("beta_main", "home"),
    FEATURE_FEEDBACK("feature_feedback", "feedback"),
    /**
     * Uses the same string for name and group, so anything tracked with it shows under UNDEFINED
     * for both.
     */
    UNDEFINED("UNDEFINED", "UNDEFINED");
}
