package support.lifecycle

import android.view.View
import androidx.lifecycle.setViewTreeLifecycleOwner

/** Ties the view (and what it animates over its tree's owner) to the owner's lifecycle. */
fun View.bindLifecycle(owner: androidx.lifecycle.LifecycleOwner) = setViewTreeLifecycleOwner(owner)
