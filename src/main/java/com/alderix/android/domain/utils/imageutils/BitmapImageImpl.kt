package com.alderix.android.domain.utils.imageutils

import android.graphics.Bitmap

/**
 * ImageUtils on android.graphics.Bitmap. Scaling is filtered (bilinear), so downsized receipts
 * stay readable.
 */
class BitmapImageImpl : ImageUtils {

    override fun resizeImage(image: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(image, width, height, true)
}
