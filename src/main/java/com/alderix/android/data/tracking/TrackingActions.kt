/*
 * Actions for trackEvent; each string is sent as the event's action parameter.
 */
package com.alderix.android.data.tracking

enum class TrackingActions(val action: String) {
    CLICK("click"),
    SUBMITTED_RECEIPT_STATUS("submittedReceiptStatus"),
    TAKEN_PHOTOS("takenPhotos"),
    DURATION("duration")
}
