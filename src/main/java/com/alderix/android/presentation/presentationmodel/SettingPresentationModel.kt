package com.alderix.android.presentation.presentationmodel

import com.alderix.android.data.model.SettingModel

/**
 * The settings screen state: the stored settings (null while none are loaded) and whether a load
 * or a store is running.
 */
data class SettingPresentationModel(
    val settings: SettingModel? = null,
    val isLoading: Boolean = false
)
