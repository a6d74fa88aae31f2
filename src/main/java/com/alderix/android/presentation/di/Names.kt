/*
 * Enum pairing names with Koin qualifiers; it declares no constants.
 */
package com.alderix.android.presentation.di

import org.koin.core.qualifier.Qualifier

enum class Names(val value: Qualifier) {
}
