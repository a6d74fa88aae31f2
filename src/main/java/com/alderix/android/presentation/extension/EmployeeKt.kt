/*
 * Helpers that derive display, locale and tracking values from an employee profile, and turn
 * optional theme color strings into color ints; the guest check gates Instabug reporting, which
 * sends the full name built here.
 */
package com.alderix.android.presentation.extension

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.instabug.library.Instabug
import com.alderix.android.BuildConfig
import com.alderix.android.R
import com.alderix.android.domain.model.EmployeeDomainModel
import java.util.Locale
import java.util.regex.Pattern

/**
 * List of [Locale] languages which we accept in app
 */
private val supportedLanguages = setOf("de", "en")

/**
 * A null employee is never a guest. The whole email must match: "guest", one or more "+",
 * anything, then the domain of the addresses AuthHelper.generateGuestEmail makes.
 */
fun EmployeeDomainModel?.isGuestAccount(): Boolean {
    if (this == null) return false
    // Compiled on every call; matches() needs the whole email to fit, not just a substring.
    val guestEmailPattern = Pattern.compile("(guest)\\++(.*?)company.example")
    return guestEmailPattern.matcher(email).matches()
}

fun EmployeeDomainModel?.isAccountFromAT(): Boolean {
    // Case-insensitive, so "at" also counts; a null employee or country gives false.
    return this?.employerCountryCode?.uppercase() == "AT"
}

fun EmployeeDomainModel.getGuestAccountLink(): String {
    // A non-empty link from the app settings wins; otherwise the portal path gets an "at-" prefix
    // only for Austrian employers.
    return if (appSettings.moreInformationLink.isEmpty()) String.format(
        "https://portal.payco.example/%schefzahlt",
        when (employerCountryCode) {
            "DE" -> ""
            "AT" -> "at-"
            else -> ""
        }
    ) else appSettings.moreInformationLink
}

/**
 * Returns the app locale information.
 * Java locale: de, en...
 * App locale: supported language and employer country, e.g. de_DE, en_AT
 */
fun EmployeeDomainModel?.getLocale(): String {
    // Example: device language "fr" with employer country "at" gives "en_AT"; a null employee
    // gives country "DE".
    val language = Locale.getDefault().language.lowercase()
    val supportedLanguage = if (supportedLanguages.contains(language)) language else "en"
    val country = this?.employerCountryCode?.uppercase() ?: "DE"
    return String.format("%s_%s", supportedLanguage, country)
}

fun EmployeeDomainModel.fullName(): String {
    // Empty parts are dropped so no double spaces appear, e.g. "Ann", "Lee", "", "Bonn" gives "Ann
    // Lee Bonn"; the first name always leads.
    return listOf(lastName, employerZipCode, employerCity)
        .asSequence()
        .filter(NonEmptyStringPredicate)
        .fold(firstName) { acc, item -> "$acc $item" }
}

fun EmployeeDomainModel?.localizeUrl(url: String): String? {
    return String.format(url, getLocale())
}

fun String?.getPrimaryColor(context: Context): Int {
    return parseColorOrResource(this, context, R.color.primary)
}

fun String?.getSecondaryColor(context: Context): Int {
    return parseColorOrResource(this, context, R.color.secondary)
}

fun Int.getPressedColor() = setAlphaToColorPercentage(60)

fun Int.getDisabledColor() = setAlphaToColorPercentage(40)

/**
 * Null or empty falls back to the color resource; other text goes to Color.parseColor, which
 * throws on an unrecognized format.
 */
private fun parseColorOrResource(string: String?, context: Context, @ColorRes default: Int): Int {
    return if (string.isNullOrEmpty()) ContextCompat.getColor(
        context,
        default
    ) else Color.parseColor(string)
}

fun EmployeeDomainModel.trackUser() {
    if (isGuestAccount() && BuildConfig.BUILD_TYPE != "debug") {
        Instabug.identifyUser(fullName(), email)
        Instabug.setUserData(fullName() + " (" + employerName + ")")
    }
}
