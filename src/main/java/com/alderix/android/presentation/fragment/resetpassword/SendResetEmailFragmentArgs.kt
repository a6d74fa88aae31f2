/*
 * Carries the email argument into the send-reset screen and converts it to and from a Bundle or
 * SavedStateHandle. The key must be present, but its value may be null.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendResetEmailFragmentArgs(
  public val email: String?
) : NavArgs {
  /**
   * Always writes the key, even when email is null, so the result passes fromBundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }


  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendResetEmailFragmentArgs {
      // Set before reading, so the bundle unparcels with this class's loader.
      bundle.setClassLoader(SendResetEmailFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SendResetEmailFragmentArgs(__email)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SendResetEmailFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SendResetEmailFragmentArgs(__email)
    }
  }
}
