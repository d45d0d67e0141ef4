/*
 * Covers two ways into the popup scenes. The first feeds a parsed config answer to
 * AppConfigManager and launches SecondarySource. It then follows the started PopupFragment
 * activity and the StepFragment left in MemoryCache under the scene key. The second gives
 * PopupScenesViewModel a RechargeInPopupScenes scene and runs its task list on the main looper.
 */
package app.popup

import ad.config.model.LookupKey
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ad.delay.PopupScenesViewModel
import app.ad.delay.StepFragment
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.base.helper.MemoryCache
import app.config.model.ConfigResponse
import app.core.feature.home.ui.route.handler.popup.PopupData
import app.model5.Receiver
import app.scene.launch.SceneConfig
import app.popup.manager.model.RechargeInPopupScenes
import app.source.secondary.SecondarySource
import app.ui.screen.ScreenConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun aConfiguredItemOfTheInstallSourceOpensItsPopupScenePage() {
        // Gson names each field by its LookupKey value when the field has one and by its own name
        // otherwise, so the short JSON keys below reach annotated fields.
        val gson = GsonBuilder().setFieldNamingStrategy { it.getAnnotation(LookupKey::class.java)?.value ?: it.name }.create()
        val type = object : TypeToken<ApiResponse<ConfigResponse>>() {}.type
        val answer: ApiResponse<ConfigResponse> = gson.fromJson("""{"errno":0,"data":{"b":{"i":[{"k1":"a","l1":"1"},{"k1":"b","l1":"2"}]}}}""", type)
        // updateConfig stores the answer on this single instance, which is why the finally block
        // resets it whether or not launch succeeds.
        val configs = AppConfigManager.AppInfoUpdateAction.getInstance()
        configs.updateConfig(answer)
        val app = ApplicationProvider.getApplicationContext<Application>()

        try {
            assertTrue(SecondarySource().launch(app))
        } finally {
            // the config holder is shared by the other tests
            AppConfigManager::class.java.getDeclaredField("latestConfig").apply { isAccessible = true }.set(configs, null)
        }

        // The shadow application records the intent that launch started, and its component shows
        // that PopupFragment is opened as an activity.
        assertEquals(PopupFragment::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The page itself is not in the intent: launch leaves a ScreenConfig in MemoryCache under
        // SceneConfig.cacheKey, and that config's fragment is the StepFragment.
        val page = (MemoryCache.getInstance().get(SceneConfig.cacheKey) as ScreenConfig).fragment as StepFragment
        // the source names its item by a hidden (empty) key, which the popup handler maps to scene 25
        assertEquals(25, page.requireArguments().getParcelable<PopupData>("popup_data")!!.sceneId)
    }

    @Test
    fun aScenesTaskListRunsItsStepsInTurn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        // (the scene manager can't be made here: three scenes parse their colours from hidden, empty strings)
        model.scene = RechargeInPopupScenes()
        var result: Boolean? = null

        // showTask reports through the Receiver once its steps have run, so result stays null
        // until then.
        model.showTask(Receiver { result = it })
        // Runs main-looper work posted up to three seconds ahead, so delayed steps finish without
        // real waiting.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)

        assertEquals(true, result)
        // Position and each item's state are checked as well as the result, so a run that reports
        // true without moving through its items fails.
        assertEquals(2, model.positionLiveData.value)
        assertTrue(model.itemsLiveData.value!!.all { (it as app.data.dao.TaskItem).state == 3 })
    }
}
