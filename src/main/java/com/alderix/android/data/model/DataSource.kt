package com.alderix.android.data.model

/**
 * Where a stored value comes from: FRESH when it is still the value read first in this process,
 * CACHED once it has been changed since.
 */
enum class DataSource {
    FRESH,
    CACHED
}
