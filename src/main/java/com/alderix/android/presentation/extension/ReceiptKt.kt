package com.alderix.android.presentation.extension

import com.alderix.android.data.model.Receipt

/**
 * This is rebuilt from the receipt uuid on every read.
 */
val Receipt.imageUrl: String
    get() = "https://api-v2.mealapp.example/receipt/$uuid/image"
