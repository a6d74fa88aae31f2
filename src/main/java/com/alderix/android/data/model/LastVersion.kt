/*
 * Pairs a version string with the DataSource it came from.
 */
package com.alderix.android.data.model

data class LastVersion(val version: String, val source: DataSource)
