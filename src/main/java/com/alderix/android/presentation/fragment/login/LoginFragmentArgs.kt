/*
 * Holds the login screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using keys equal to the property names. When a key is absent, the value falls
 * back to the property default of false or null. As a result, toBundle followed by fromBundle
 * returns an equal instance.
 */
package com.alderix.android.presentation.fragment.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val startedManually: Boolean = false,
    val guestAccountSelection: Boolean = false,
    val user: String? = null,
    val password: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        // putString keeps the key even when the value is null, so fromBundle finds the key and
        // reads back null, which is the same result as an absent key.
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before any read so that unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __startedManually : Boolean
            if (bundle.containsKey("startedManually")) {
                // Bundle.getBoolean yields false when the stored value is not a Boolean, which
                // matches the default.
                __startedManually = bundle.getBoolean("startedManually")
            } else {
                __startedManually = false
            }
            val __guestAccountSelection : Boolean
            if (bundle.containsKey("guestAccountSelection")) {
                __guestAccountSelection = bundle.getBoolean("guestAccountSelection")
            } else {
                __guestAccountSelection = false
            }
            val __user : String?
            if (bundle.containsKey("user")) {
                __user = bundle.getString("user")
            } else {
                __user = null
            }
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
            } else {
                __password = null
            }
            return LoginFragmentArgs(__startedManually, __guestAccountSelection, __user, __password)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginFragmentArgs {
            val __startedManually : Boolean?
            if (savedStateHandle.contains("startedManually")) {
                // Unlike the Bundle path, a key that is present but mapped to null is an error for
                // the Boolean arguments; for example, "startedManually" mapped to null throws
                // here, while "user" mapped to null just gives a null user.
                __startedManually = savedStateHandle["startedManually"]
                if (__startedManually == null) {
                    throw IllegalArgumentException("Argument \"startedManually\" of type boolean does not support null values")
                }
            } else {
                __startedManually = false
            }
            val __guestAccountSelection : Boolean?
            if (savedStateHandle.contains("guestAccountSelection")) {
                __guestAccountSelection = savedStateHandle["guestAccountSelection"]
                if (__guestAccountSelection == null) {
                    throw IllegalArgumentException("Argument \"guestAccountSelection\" of type boolean does not support null values")
                }
            } else {
                __guestAccountSelection = false
            }
            val __user : String?
            if (savedStateHandle.contains("user")) {
                __user = savedStateHandle["user"]
            } else {
                __user = null
            }
            val __password : String?
            if (savedStateHandle.contains("password")) {
                __password = savedStateHandle["password"]
            } else {
                __password = null
            }
            return LoginFragmentArgs(__startedManually, __guestAccountSelection, __user, __password)
        }
    }
}
