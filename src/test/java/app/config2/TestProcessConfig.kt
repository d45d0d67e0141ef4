package app.config2

import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider

/**
 * The manifest's Application as Robolectric runs it (it loads a class named Test + the
 * Application's name): Android creates the manifest's providers before the Application's onCreate,
 * Robolectric only later (robolectric#8461), so androidx.startup's initializers (OpenInitializer:
 * the server-time context that the SDK's start reads) are run here first, once for each
 * Application as in a new process (androidx.startup's singleton outlives a test in the sandbox).
 */
class TestProcessConfig : ProcessConfig() {
    override fun onCreate() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            .filter { it.name == InitializationProvider::class.java.name }
            .forEach { InitializationProvider().attachInfo(this, it) }
        super.onCreate()
    }
}
