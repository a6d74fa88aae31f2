/*
 * Keeps the signed-in session (tokens, employee, guest data, employer customization) in
 * SharedPreferences, caching each value in its backing field after the first read. Getters fill an
 * empty field from storage on demand, and setters update both the field and storage, committing
 * synchronously through one shared editor. Setting the employee also stores its employer
 * customization and notifies every EmployeeObserver in the list. The functions build Basic
 * credentials from a bcrypt hash salted by the username, and clear stored values on logout or
 * removal.
 */
package com.alderix.android.domain.utils

import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.Tokens
import com.alderix.android.domain.mapper.convertToEmployeeDomainModel
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.model.EmployerCustomizationDomain
import org.mindrot.jbcrypt.BCrypt
import java.security.MessageDigest
import java.util.Locale

class AuthHelper(private val sharedPreferences: SharedPreferences,
                 private val gson: Gson,
                 private val appPreferencesHelper: AppPreferencesHelper) {

    // region ------------------------------- Private properties

    private val editorLazy = lazy { sharedPreferences.edit() }
    private val employeeObservers = ArrayList<EmployeeObserver>()

    // endregion

    // region ------------------------------- Reactive properties

    var tokens: Tokens? = null
        get() {
            // A cached value wins, and storage is read only while the field is null.
            field = field ?: sharedPreferences.getString(AUTH_HELPER_TOKENS, null)?.let {
                gson.fromJson(it, Tokens::class.java)
            }

            return field
        }
        set(value) {
            field = value
            // Gson writes null as the text "null", which parses back to null, so clearing this way
            // keeps the key but yields no tokens.
            editor.putString(AUTH_HELPER_TOKENS, gson.toJson(value)).commit()
        }

    var employee: EmployeeDomainModel? = null
        get() {
            // Looks at the field, then the JSON under AUTH_HELPER_EMPLOYEE_NEW, then an Employee
            // JSON under AUTH_HELPER_EMPLOYEE converted with the stored analytics setting; a
            // converted value is cached here but not written under the new key.
            field = (field
                ?: sharedPreferences.getString(AUTH_HELPER_EMPLOYEE_NEW, null)?.let {
                    try {
                        gson.fromJson(it, EmployeeDomainModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: sharedPreferences.getString(AUTH_HELPER_EMPLOYEE, null)?.let {
                    gson.fromJson(it, Employee::class.java)?.convertToEmployeeDomainModel(appPreferencesHelper.getSettings().firebaseAnalytics)
                })

            return field
        }
        set(value) {
            field = value
            editor.putString(AUTH_HELPER_EMPLOYEE_NEW, gson.toJson(value)).commit()
            employeeObservers.forEach { it.employeeAdded(value) }
            // Only a non-null employee replaces the customization; assigning null leaves it, which
            // is why logout clears it separately.
            value?.let { employerCustomization = it.employerCustomisations }
        }

    // endregion

    // region ------------------------------- Persisted properties

    var employeeEmail: String? = null
        get() {
            field = field
                ?: sharedPreferences.getString(AUTH_HELPER_EMPLOYEE_EMAIL, null) ?: return null

            return field
        }
        set(value) {
            field = value
            editor.putString(AUTH_HELPER_EMPLOYEE_EMAIL, value)
            editor.commit()
        }

    var guestId: String? = null
        get() {
            field = field
                ?: sharedPreferences.getString(AUTH_HELPER_GUEST_ID, null) ?: return null

            return field
        }
        set(value) {
            field = value
            editor.putString(AUTH_HELPER_GUEST_ID, value)?.commit()
        }

    var guestIdAt: String? = null
        get() {
            field = field
                ?: sharedPreferences.getString(AUTH_HELPER_GUEST_ID_AT, null) ?: return null

            return field
        }
        set(value) {
            field = value
            editor.putString(AUTH_HELPER_GUEST_ID_AT, value).commit()
        }

    var activeGuestCountry: String? = null
        get() {
            field = field
                ?: sharedPreferences.getString(AUTH_HELPER_ACTIVT_GUEST_COUNTRY, null) ?: return null

            return field
        }
        set(value) {
            field = value
            editor.putString(AUTH_HELPER_ACTIVT_GUEST_COUNTRY, value).commit()
        }

    var employerCustomization: EmployerCustomizationDomain? = null
        get() {
            field = field ?: sharedPreferences.getString(EMPLOYER_CUSTOMIZATION, null)?.let {
                gson.fromJson(it, EmployerCustomizationDomain::class.java)
            }

            return field
        }
        set(value) {
            field = value
            editor.putString(EMPLOYER_CUSTOMIZATION, gson.toJson(value))
                    .commit()
        }

    // endregion

    private inline val editor get() = editorLazy.value

    // region ---------------------------------- Public functions

    fun generateBasicAuth(username: String, password: String): String {
        // A failed hash comes back empty, which still yields credentials for "username:" rather
        // than an error.
        val hashedPassword = generateHashedBcryptPassword(username, password)
        var basicCredentials = ""

        try {
            val auth = "$username:$hashedPassword"
            val bytesAuth = auth.toByteArray()
            basicCredentials = "Basic ${Base64.encodeToString(bytesAuth, 2)}"
        } catch (e: Exception) { }

        return basicCredentials
    }

    fun generateGuestEmail(guestID: String): String {
        guestID.apply {
            // Inside apply, this is guestID and the return leaves generateGuestEmail itself; an
            // empty ID gives an empty string.
            return if (isNotEmpty()) "guest+$this@company.example"
            else ""
        }
    }

    // endregion

    // region ---------------------------------- Hashing

    // The bcrypt salt is derived from the MD5 hex digest of the lower-cased username
    fun generateHashedBcryptPassword(username: String, password: String): String {
        var hashedUsername = ""

        if (username.isNotEmpty()) {
            try {
                val md = MessageDigest.getInstance("MD5")
                md.update(username.lowercase(Locale.getDefault()).toByteArray())
                // Each byte is masked to 0..255 and written as two hex digits, padding with a
                // zero: 10 becomes "0a" and -1 becomes "ff", so the 16-byte digest gives 32
                // characters.
                hashedUsername = md.digest().map {
                    "0".repeat(2 - Integer.toHexString(it.toInt() and 0xff).length
                    ) + Integer.toHexString(it.toInt() and 0xff)
                }.fold("") { str, it -> str + it }
            } catch (e: Exception) { }
        }

        // An empty username leaves the salt without a body, which bcrypt can't use: no hash then
        return try {
            // The salt is this fixed prefix plus the hex digest, so the same lower-cased username
            // and password give the same hash.
            BCrypt.hashpw(password, "\$2a\$04\$$hashedUsername")
        } catch (e: Exception) { "" }
    }

    // endregion

    // region ---------------------------------- Logout

    fun logout() {
        Log.d(AuthHelper::class.simpleName, "Logout")
        // Assigning null clears the cached fields and notifies observers; the remove calls then
        // delete the keys the setters just wrote, plus the AUTH_HELPER_EMPLOYEE key.
        employee = null
        employerCustomization = null
        editor.remove(AUTH_HELPER_EMPLOYEE_NEW).remove(AUTH_HELPER_EMPLOYEE).commit()
        tokens = null
        editor.remove(AUTH_HELPER_TOKENS).commit()
    }

    // endregion

    // region ---------------------------------- Remove property

    fun removeEmployee() {
        employee = null
        // Removing both keys stops the getter reloading either stored form; unlike logout, tokens
        // and customization stay.
        editor.remove(AUTH_HELPER_EMPLOYEE_NEW).remove(AUTH_HELPER_EMPLOYEE).commit()
        employeeObservers.forEach { it.employeeRemoved() }
    }

    fun removeGuestId() {
        guestId = null
        editor.remove(AUTH_HELPER_GUEST_ID).commit()
    }

    fun removeGuestIdAt() {
        guestIdAt = null
        editor.remove(AUTH_HELPER_GUEST_ID_AT).commit()
    }

    // endregion

    // region ---------------------------------- Helpers

    fun sessionIsAvailable(): Boolean {
        // Both getters may load from storage, so a fresh instance can report a session saved
        // earlier.
        return tokens != null && employee != null
    }

    // endregion

    // region ---------------------------------- Interfaces

    interface EmployeeObserver {
        fun employeeAdded(employee: EmployeeDomainModel?)
        fun employeeRemoved()
    }

    // endregion

    companion object {
        private const val AUTH_HELPER_TOKENS = "auth_helper_tokens"
        private const val AUTH_HELPER_EMPLOYEE = "auth_helper_employee"
        private const val AUTH_HELPER_EMPLOYEE_NEW = "auth_helper_employee_new"
        private const val AUTH_HELPER_EMPLOYEE_EMAIL = "auth_helper_employee_email"
        private const val AUTH_HELPER_GUEST_ID = "auth_helper_guest_id"
        private const val AUTH_HELPER_GUEST_ID_AT = "auth_helper_guest_id_at"
        private const val AUTH_HELPER_ACTIVT_GUEST_COUNTRY = "auth_helper_active_guest_country"
        private const val EMPLOYER_CUSTOMIZATION = "employee_customizations"
    }
}
