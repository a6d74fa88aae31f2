package com.alderix.android.domain.model

import com.alderix.android.domain.constants.Country

/**
 * Credentials handed to DoLogin: the e-mail (or generated guest e-mail) as id and the password.
 * A null selectedCountry is an employee login; a country marks a guest test login for it.
 */
data class AccountDM(
    val id: String,
    val password: String,
    val selectedCountry: Country? = null
)
