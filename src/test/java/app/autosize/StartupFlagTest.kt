/*
 * Checks the app's start-up path in two steps. Fetching the androidx.startup provider installs
 * ActivityTracker, which relays activity callbacks to the listeners in its lifecycleCallbacks list
 * and tracks whether an activity is in the foreground. StartupFlag.initialize then marks loading
 * as done, sets the image loader and queues a unique ServerTimeWorker job.
 */
package app.autosize

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.image.loader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import app.ui.drawable.ImageLoader as DrawableImageLoader

@RunWith(RobolectricTestRunner::class)
class StartupFlagTest {

    @Test
    fun theStartTracksActivitiesAndTheFlagSchedulesTheServerTimeSyncAndTheImageLoader() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's androidx.startup provider runs OpenInitializer (tracker) and init4.AppInitializer (flag observer).
        ShadowContentResolver.getProvider(Uri.parse("content://${app.packageName}.androidx-startup"))
        val created = ArrayList<Activity>()
        val forwarded = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) { created.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        // The listener is added for just one activity's creation and removed right after, so it
        // must have seen that activity and no other.
        ActivityTracker.instance.lifecycleCallbacks.add(forwarded)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityTracker.instance.lifecycleCallbacks.remove(forwarded)
        assertEquals(listOf(activity), created)
        // setup drives the activity to resumed, which the tracker reports as foreground.
        assertTrue(ActivityTracker.instance.isForeground)

        StartupFlag.instance.initialize(app)

        assertTrue(StartupFlag.instance.isLoaded())
        // The value must be the ImageLoader from the drawable package, imported under an alias
        // because its name clashes with the holder's.
        assertTrue(ImageLoader.instance.getValue2() is DrawableImageLoader)
        // One unique work named ServerTimeWorker exists, so the sync is queued and not duplicated.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ServerTimeWorker").get()
        assertEquals(1, work.size)
    }
}
