package com.alderix.android.presentation.extension

import android.content.Context

import com.alderix.android.R

/**
 * Resolves a country code to a localized name through a string resource named after the code, and
 * falls back to a generic country string.
 */
class EmployeeCountryUtil(private val context: Context) {

    fun getCountryName(employerCountryCode: String?): String {
        var countryName: String? = null

        // For code "ES" it looks up general_countryES. getIdentifier gives 0 when no such resource
        // exists, which leaves the fallback in place, and a null code falls back too.
        employerCountryCode?.let { code ->
            val resourceId: Int =
                context.resources.getIdentifier(
                    "general_country" + code,
                    "string",
                    context.packageName
                )

            if (resourceId != 0) {
                countryName = context.resources.getString(resourceId)
            }
        }

        if (countryName == null) {
            countryName = context.resources.getString(R.string.info_invalidLocation_yourCountry)
        }

        return countryName!!
    }
}
