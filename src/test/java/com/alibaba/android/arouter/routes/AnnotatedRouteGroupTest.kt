/*
 * Checks how ARouter resolves annotated paths once LifecycleHooks has run onCreate on the
 * application. An activity path starts PhraseMainActivity from a plain activity, two fragment
 * paths return an EmbedWebFragment and an EnvelopeTestFragment, and a path with no route returns
 * null.
 */
package com.alibaba.android.arouter.routes

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.phrase.PhraseMainActivity
import app.redpack.envelopetest.ui.EnvelopeTestFragment
import app.route.EmbedWebFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnnotatedRouteGroupTest {

    @Test
    fun annotatedRoutesOpenTheirClassesAndLeaveOutWhatIsNotBuilt() {
        // Runs the application's lifecycle setup before ARouter is asked for any path, as every
        // route test here does.
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        // A bare Activity serves as the navigation context, so the intent it starts is recorded on
        // its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        ARouter.getInstance().build("/phrase/main").navigation(from)
        assertEquals(PhraseMainActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        // Called without a context, navigation() returns the target object for a fragment route,
        // and the assertion checks its type.
        assertTrue(ARouter.getInstance().build("/pipe/sense/web/embed").navigation() is EmbedWebFragment)
        assertTrue(ARouter.getInstance().build("/redPack/fragment/envelope_test").navigation() is EnvelopeTestFragment)
        // the scratch HomeFragment's class is out of the build: its path finds no route
        assertNull(ARouter.getInstance().build("/mirorio/pages/home").navigation())
    }
}
