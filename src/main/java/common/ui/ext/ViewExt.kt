package common.ui.ext

import android.content.Context
import android.view.View
import imageAnalysis.util.display.DensityUtils
import ooO0ooO.o000000O.o0oOOOoo.o000000O

/** dp to pixels at this context's density. */
fun Context.dp2px(dp: Int): Int = DensityUtils.dp2px(this, dp)

/** Shows the drawable as the view's background. */
fun View.loadDrawable(resId: Int) = o000000O.ooOOooo(this, resId)
