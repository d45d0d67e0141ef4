package o0ooo.O00000O

import android.content.Context

/**
 * Installs the app's secondary dex files when its base context is attached (what MultiDex.install
 * does on old devices); on the JVM, as on API 21 and later, every class is already on the class path.
 */
object o0oOOOoo {
    @JvmStatic
    fun OOO0000(context: Context) {
    }
}
