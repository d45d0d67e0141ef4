/*
 * Hooks into the app lifecycle only to store one property. In onCreate it writes a key-value pair
 * into the shared PropertyStore, with both strings taken from StringDecoder2.decode. Every other
 * callback is empty, and priority returns 0.
 */
package app.init3

import android.app.Application
import android.content.Context
import app.lifecycle.hook.AppLifecycleHook
import core.security.obfuscation.string.decode.StringDecoder2
import app.sdk.core.support.config.PropertyStore

class AppInitializer : AppLifecycleHook {

    override fun initialize(application: Application) {
    }

    override fun onCreate(application: Application) {
        PropertyStore.obtain().putValue(StringDecoder2.decode(byteArrayOf(), 10), StringDecoder2.decode(byteArrayOf(), 69))
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAttachBaseContext(application: Application, baseContext: Context) {
    }

    override fun priority(): Int {
        return 0
    }
}
