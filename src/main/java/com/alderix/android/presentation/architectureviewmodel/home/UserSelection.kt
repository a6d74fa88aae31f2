/*
 * Lists the choices a user can make in a rating or feedback prompt.
 */
package com.alderix.android.presentation.architectureviewmodel.home

enum class UserSelection {
    HAPPY,
    RATE_APP,
    UNHAPPY,
    UNHAPPY_FEEDBACK,
    DO_NOT_SHOW_AGAIN
}
