package com.alderix.android.data.model

/**
 * Body of the guest registration; country is the code of the chosen market, "DE" or "AT".
 */
data class CreateGuessAccountModel(
    val username: String,
    val password: String,
    val country: String
)
