package com.alderix.android.presentation.architectureviewmodel.utils

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set once consumed and never reset, so an event that has been handled stays handled.
     */
    private var handled = false

    val hasBeenHandled
        get() = handled

    val item: T
        get() = content

    fun consume() {
        handled = true
    }

    /**
     * Returns the content only once; with consume = false it is handed out without being marked,
     * so later calls return it again.
     */
    fun getContentIfNotHandled(consume: Boolean = true): T? {
        return if (handled) {
            null
        } else {
            handled = consume
            item
        }
    }

    fun peekContent(): T = content
}
