/*
 * Fragment-side helpers for sizing a dialog window and showing or hiding the soft keyboard through
 * the activity's input method service.
 */
package com.alderix.android.presentation.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.adjustSize(horizontal: Dimension, vertical: Dimension) {
    dialog?.window?.apply {
        // Assigning the changed params back to attributes makes the window apply the new size;
        // nothing happens before the dialog has a window.
        attributes = attributes?.apply {
            width = horizontal.dimensionValue
            height = vertical.dimensionValue
        }
    }
}

fun Fragment.hideKeyboard(view: View?) {
    view?.apply {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }
}

fun Fragment.showKeyboard(view: View) {
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}
