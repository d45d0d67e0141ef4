package o0ooo.ooO0OOO0.o0oOoOo

import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core.view.ViewCompat under the names that this app's code uses. */
object oOO00O0O {
    /** generateViewId */
    @JvmStatic
    fun OOO0000(): Int = ViewCompat.generateViewId()

    /** isAttachedToWindow */
    @JvmStatic
    fun oOoooOO0(view: View): Boolean = ViewCompat.isAttachedToWindow(view)

    /** isLaidOut */
    @JvmStatic
    fun o0OooOoo(view: View): Boolean = ViewCompat.isLaidOut(view)
}
