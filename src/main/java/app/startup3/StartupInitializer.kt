/*
 * Its only real work is in onCreate, which writes four key/value pairs into the shared
 * PropertyStore. Each key and each value is a string decoded from an empty byte array and a
 * number. All other lifecycle callbacks do nothing, and the hook reports priority 0.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.lifecycle.hook.AppLifecycleHook
import app.sdk.core.support.config.PropertyStore

class StartupInitializer : AppLifecycleHook {

    override fun onAttachBaseContext(context: Application, baseContext: Context) = Unit

    override fun onCreate(context: Application) {
        val byteStore = PropertyStore.getInstance()
        // Chaining depends on putValue returning the store, and the four writes happen in the
        // order listed.
        byteStore
            .putValue(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 127),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 218),
            )
            .putValue(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 69),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 60),
            )
            .putValue(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 48),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 113),
            )
            .putValue(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 66),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 147),
            )
    }

    override fun onTerminate(context: Application) = Unit

    override fun onTrimMemory(context: Application, level: Int) = Unit

    /**
     * The hook only reports 0; the code that calls priority decides how this value affects
     * ordering.
     */
    override fun priority(): Int = 0

    override fun initialize(application: Application) = Unit
}
