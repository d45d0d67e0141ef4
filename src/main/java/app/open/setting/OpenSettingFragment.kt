/*
 * Shows a preference screen with two pairs of settings, each pair a 24-hour close switch and a
 * more-settings checkbox. During creation it inflates the layout, sets each switch from whether
 * its stored millisecond time in SettingsStore (longSlot1 or longSlot4) is within 24 hours of now,
 * and attaches click listeners. Switch clicks write the current time or 0 into that slot and
 * broadcast through ListenerBroadcaster. Checkbox clicks go to this fragment's onPreferenceClick,
 * which navigates through RouteNavigator.
 */
package app.open.setting

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.HashMap
import java.util.concurrent.TimeUnit
import lib.preference.BasePreferenceFragment
import app.databinding.internal.layout.ListenerBroadcaster
import app.binding.mapper3.SettingLayouts
import app.binding.mapper3.StringRes
import app.lifecycle.storage.SettingsStore
import app.navigation.RouteNavigator
import app.common.util.strings.codec.StringDecoder
import app.common.util.strings.codec.StringDecoder2

@Route(path = "/open/fragment/setting")
class OpenSettingFragment : BasePreferenceFragment(),
    Preference.OnPreferenceClickListener {

    /**
     * The cache is only cleared, through clearCache at onDestroyView; nothing shown fills it.
     */
    @JvmField
    var cache: HashMap<Any?, Any?>? = null

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 221)
        }
    }

    /**
     * These key getters read string resources on every access, so they need the fragment attached;
     * onPreferenceClick compares the clicked key against them.
     */
    val lscNewsMoreSettingsKey: String
        get() = getString(StringRes.open_key_lsc_news_more_settings)

    val csMoreSettingsKey: String
        get() = getString(StringRes.open_key_cs_more_settings)


    val lscNewsClose24hKey: String
        get() = getString(StringRes.open_key_lsc_news_close_24h)

    val csClose24hKey: String
        get() = getString(StringRes.open_key_cs_close_24h)

    /**
     * Reads state from the held switch through oOoo0Oo rather than from the passed preference, and
     * treats a null switch as false.
     */
    private class NewsCloseSwitchListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference?): Boolean {
            val isChecked = compat?.oOoo0Oo() ?: false
            if (isChecked) {
                // Storing the click time starts a 24-hour window: onCreatePreferences later shows
                // the switch on only while now minus this value is within 24 hours, so a value
                // stored 25 hours ago shows it off.
                SettingsStore.lazyInstance.longSlot1 = System.currentTimeMillis()
                ListenerBroadcaster.broadcast(StringDecoder2.decode(byteArrayOf(), 232))
            } else {
                // Zero lies far outside any 24-hour window of the current clock, so the next build
                // shows the switch off.
                SettingsStore.lazyInstance.longSlot1 = 0L
                ListenerBroadcaster.broadcast(StringDecoder2.decode(byteArrayOf(), 47))
            }
            // Returning false leaves the click unconsumed, so the preference's default click
            // handling can still run.
            return false
        }
    }

    /**
     * Same logic as NewsCloseSwitchListener, but it writes longSlot4 and broadcasts its own
     * messages.
     */
    private class CsCloseSwitchListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference?): Boolean {
            val isChecked = compat?.oOoo0Oo() ?: false
            if (isChecked) {
                SettingsStore.lazyInstance.longSlot4 = System.currentTimeMillis()
                ListenerBroadcaster.broadcast(StringDecoder2.decode(byteArrayOf(), 206))
            } else {
                SettingsStore.lazyInstance.longSlot4 = 0L
                ListenerBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 160))
            }
            return false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs in onActivityCreated, after the fragment has its activity; if activity is
        // null, the title is skipped.
        activity?.setTitle(StringDecoder2.decode(byteArrayOf(), 27))
        ListenerBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 148))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(SettingLayouts.open_settings)

        // Each switch gets whether its stored time lies within the last 24 hours.
        val newsCloseSwitch = findPreference(lscNewsClose24hKey) as SwitchPreferenceCompat?
        newsCloseSwitch?.o00OOOoO(Math.abs(System.currentTimeMillis() - SettingsStore.lazyInstance
            .longSlot1) <= TimeUnit.HOURS.toMillis(24L))
        newsCloseSwitch?.onPreferenceClickListener = NewsCloseSwitchListener(newsCloseSwitch)
        (findPreference(lscNewsMoreSettingsKey) as CheckBoxPreference?)?.onPreferenceClickListener = this


        val csCloseSwitch = findPreference(csClose24hKey) as SwitchPreferenceCompat?
        csCloseSwitch?.o00OOOoO(Math.abs(System.currentTimeMillis() - SettingsStore.lazyInstance
            .longSlot4) <= TimeUnit.HOURS.toMillis(24L))
        csCloseSwitch?.onPreferenceClickListener = CsCloseSwitchListener(csCloseSwitch)
        (findPreference(csMoreSettingsKey) as CheckBoxPreference?)?.onPreferenceClickListener = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        val key = preference?.key
        // A key that matches neither more-settings key falls through with no action.
        when (key) {
            lscNewsMoreSettingsKey -> {
                context?.let {
                    RouteNavigator.navigateWithExtra(it, StringDecoder2.decode(byteArrayOf(), 77),
                        StringDecoder.decode(byteArrayOf(), 219))
                }
            }

            csMoreSettingsKey -> {
                context?.let {
                    RouteNavigator.navigateWithExtra(it, StringDecoder2.decode(byteArrayOf(), 210),
                        StringDecoder2.decode(byteArrayOf(), 219))
                }
            }
        }
        // Returning false here too leaves default click handling free to run.
        return false
    }
}
