/*
 * Declares a one-method callback that hands a Bitmap to whoever implements it.
 */
package app.camera.controller

import android.graphics.Bitmap

interface BitmapListener {
    fun onBitmap(bitmap: Bitmap)
}
