/*
 * Opens preference screens through their ARouter routes in a FragmentActivity, clicks one switch
 * on each, and compares the switch's checked state with the value SettingsStore holds. A click
 * toggles the switch, so each assertion checks that the store follows the new state whichever way
 * the switch started. LifecycleHooks.onCreate runs before every route lookup.
 */
package app.open.setting

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.test.core.app.ApplicationProvider
import app.binding.mapper3.StringRes
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.lifecycle.storage.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingFragmentsTest {

    private fun show(route: String): PreferenceFragmentCompat {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build(route).navigation() as PreferenceFragmentCompat
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Finds the switch by its key string resource and clicks it once; the !! fails the test if the
     * screen has no such preference.
     */
    private fun PreferenceFragmentCompat.switch(key: Int) =
        findPreference<SwitchPreferenceCompat>(getString(key))!!.apply { performClick() }

    @Test
    fun theNewsSwitchStoresWhenItWasTurnedOn() {
        // the stored times share one hidden (empty) key with other entries, so the switch may start either way
        val switch = show("/open/fragment/setting").switch(StringRes.open_key_lsc_news_close_24h)
        // A checked news switch means the stored time is under a minute old, and an unchecked one
        // means it is not.
        assertEquals(switch.isChecked, System.currentTimeMillis() - SettingsStore.lazyInstance.longSlot1 < 60_000L)
    }

    @Test
    fun theMorePagesStoreTheirCloseForeverSwitches() {
        val card = show("/open/fragment/setting/more_card").switch(StringRes.open_key_cs_close_forever)
        // Each close-forever switch must match its flag in SettingsStore after the click.
        assertEquals(card.isChecked, SettingsStore.lazyInstance.flagSlot2)
        val news = show("/open/fragment/setting/more_lcs").switch(StringRes.open_key_lsc_news_close_forever)
        assertEquals(news.isChecked, SettingsStore.lazyInstance.flagSlot1)
    }
}
