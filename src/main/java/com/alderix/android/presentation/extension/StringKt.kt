/*
 * Parses an HTML string into styled text, choosing the API 24 overload when available.
 */
package com.alderix.android.presentation.extension

import android.os.Build
import android.text.Html
import android.text.Spanned

val String.fromHtml: Spanned get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(this)
}
