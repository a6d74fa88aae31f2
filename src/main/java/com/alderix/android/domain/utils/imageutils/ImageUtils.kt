package com.alderix.android.domain.utils.imageutils

import android.graphics.Bitmap

/**
 * Image operations the use cases need, kept behind an interface so they can be swapped in DI.
 */
interface ImageUtils {

    /**
     * Returns the image scaled to exactly width × height; the caller keeps the aspect ratio.
     */
    fun resizeImage(image: Bitmap, width: Int, height: Int): Bitmap
}
