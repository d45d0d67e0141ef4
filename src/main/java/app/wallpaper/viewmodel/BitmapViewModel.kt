/*
 * Exposes one mutable property, previewBitmaps, holding an o0Oo0Oo of nullable Bitmap values.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.mvvm.base.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo

class BitmapViewModel : BaseViewModel() {
    var previewBitmaps: o0Oo0Oo<Bitmap?> = o0Oo0Oo<Bitmap?>()
}
