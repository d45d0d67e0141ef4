/*
 * Shows the given text as a short toast built on the application context.
 */
package app.ui.util

import android.widget.Toast
import app.lifecycle.queue.AppContextHolder
import oOOO0.o0oOOOoo.o0oOOOoo.oO00OO0O_2

fun show3(s: String) {
    oO00OO0O_2.ooOOooo(AppContextHolder.getAppContext(), s, Toast.LENGTH_SHORT, true).show()
}
