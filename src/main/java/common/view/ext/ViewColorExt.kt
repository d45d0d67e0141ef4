package common.view.ext

import android.view.View
import androidx.core.content.ContextCompat

/** Sets the view's background to the colour resource [colorRes]. */
fun View.loadFromColorRes(colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))
