/*
 * Tests GuideStep through a small Step subclass whose createInfo returns a FeedItem of a chosen
 * type with the tag "tag" plus that type. The steps map from GestureStateHolder is global, so each
 * test starts from an emptied map and the entries it held before are put back afterwards. The
 * tests cover which content page a step picks from how many other steps are open, launching a step
 * into EnvelopeActivity with a TaskSnapshot, and which header fragment a mode shows for a scene
 * set on ScenesViewModel.
 */
package app.onboarding.flow

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.feed.model2.FeedItem
import app.feed.model2.GuideMode
import app.feed.model2.TaskSnapshot
import app.envelope.EnvelopeActivity
import app.landing.content.news.LandingContentListFragment
import app.landing.content.news.LandingContentNewsFragment
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.scenes.landing.header.LandingHeaderCleanFragment
import app.scenes.landing.header.LandingHeaderDefaultFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuideStepTest {

    private class Step(private val type: Int) : GuideStep() {
        override fun createInfo() = FeedItem(type, "", "tag$type", "", "", "", "", "")
    }

    private val steps = GestureStateHolder.getInstance().getSteps()
    /**
     * Snapshot of the registered steps, taken when the test instance is built, before clear
     * empties the map.
     */
    private val registered = LinkedHashMap(steps)

    @Before
    fun clear() = steps.clear()

    /**
     * The also block clears the map first and putAll then restores the snapshot, so steps added by
     * a test do not linger.
     */
    @After
    fun restore() = steps.putAll(registered.also { steps.clear() })

    @Test
    fun theContentPageListsOtherStepsOnlyWhenThreeAreOpen() {
        val step = Step(1)
        // types 17 and 18 are always left out, as is the step's own type
        listOf(1, 17, 18, 2, 3).forEach { steps[it] = if (it == 1) step else Step(it) }
        // Only 2 and 3 count as other steps here, two in all, so the news page is chosen and the
        // state is 202.
        assertTrue(step.createFragment(GuideMode.FIRST) is LandingContentNewsFragment)
        assertEquals(202, step.getState())
        // Adding type 4 makes three others (2, 3 and 4), which switches the page to the list and
        // the state to 201.
        steps[4] = Step(4)
        assertTrue(step.createFragment(GuideMode.SECOND) is LandingContentListFragment)
        assertEquals(201, step.getState())
    }

    @Test
    fun aLaunchedStepOpensItsScenePage() {
        val step = Step(5)
        steps[5] = step
        listOf(6, 7, 8).forEach { steps[it] = Step(it) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With three other steps registered, requestLaunch returns true and starts
        // EnvelopeActivity from the application context.
        assertTrue(step.requestLaunch(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EnvelopeActivity::class.java.name, started.component?.className)
        // the scene goes under the page's one (hidden) key
        val extras = started.extras!!
        val scene = extras.getParcelable<TaskSnapshot>(extras.keySet().single())!!
        assertEquals(5, scene.type)
        // Three ids, one for each of the steps 6, 7 and 8 registered beside it.
        assertEquals(3, scene.ids.size)
        // Launching marks the step's info as recent.
        assertTrue(step.info.isRecent())
    }

    @Test
    fun theFourthModeShowsTheDefaultHeaderWithTheSceneTexts() {
        val header = showHeader(9, GuideMode.FOURTH) as LandingHeaderDefaultFragment
        // This header shows the scene title in descText and the scene content in titleText.
        assertEquals("Title", header.binding.descText.text.toString())
        assertEquals("Content", header.binding.titleText.text.toString())
    }

    @Test
    fun theSecondModeShowsTheCleanHeaderWithTheSceneTexts() {
        // (the first mode's speed header loads a Lottie animation by a hidden, empty asset name, which Lottie refuses)
        val header = showHeader(10, GuideMode.SECOND) as LandingHeaderCleanFragment
        assertEquals("Title", header.binding.titleLeftView.text.toString())
        assertEquals("Content", header.binding.titleText.text.toString())
    }

    /** Shows the page of a step of [type] in [mode] over its scene's texts; returns the header it adds. */
    private fun showHeader(type: Int, mode: GuideMode): Any {
        val step = Step(type)
        steps[type] = step
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets a generated id so showPage has a real view id to place the page in.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The scene is set on the activity-scoped ScenesViewModel before showPage, so it is in
        // place when the header reads it.
        ViewModelProvider(activity, ToolsFragmentFactory()).get(ScenesViewModel::class.java)
            .setScene(TaskSnapshot(type, emptyList(), "Title", "Content", ""))
        step.showPage(activity, container, mode)
        ShadowLooper.idleMainLooper()
        // single() fails the test unless showPage added exactly one fragment to the activity.
        return activity.supportFragmentManager.fragments.single()
    }
}
