package imageloader.core.views

import android.widget.ImageView

/** Shows the drawable resource [resId] in the view. */
fun ImageView.load(resId: Int) = setImageResource(resId)
