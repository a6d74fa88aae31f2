/*
 * Runnable that, when executed, passes its bitmap to the counter's c.put call.
 */
package unnamed

import android.graphics.Bitmap

import coil.bitmap.RealBitmapReferenceCounter

class BitmapPutRunnable(@JvmField val counter: RealBitmapReferenceCounter, @JvmField val bitmap: Bitmap) : Runnable {
  override fun run() {
    counter.c.put(bitmap)
  }
}
