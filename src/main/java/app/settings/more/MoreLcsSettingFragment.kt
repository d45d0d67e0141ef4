/*
 * Shows a preference screen, opened through the route path on the class, with one switch tied to
 * SettingsStore.flagSlot1. onCreatePreferences inflates the news layout, finds the switch by its
 * key, passes it the stored flag through o00OOOoO and attaches a MoreLcsSwitchListener holding
 * that switch. On each click the listener stores oOoo0Oo into flagSlot1 and posts one of two
 * decoded strings through ListenerBroadcaster.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.databinding.internal.layout.ListenerBroadcaster
import app.binding.mapper3.SettingLayouts
import app.binding.mapper3.StringRes
import app.lifecycle.storage.SettingsStore
import app.security.strings.codec.impl.SecondaryStringDecoder
import app.security.strings.codec.impl.StringDecoder
import lib.preference.BasePreferenceFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsSettingFragment : BasePreferenceFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only while an activity is attached; with a null activity this line does
        // nothing.
        activity?.title = SecondaryStringDecoder.decode(byteArrayOf(), 36)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The layout must be added before findPreference runs; a missing or differently typed
        // preference yields null and the let block is skipped.
        addPreferencesFromResource(SettingLayouts.open_settings_news_more)
        (findPreference(getString(StringRes.open_key_lsc_news_close_forever)) as SwitchPreferenceCompat?)?.let { switchPreferenceCompat ->
            switchPreferenceCompat.o00OOOoO(SettingsStore.lazyInstance.flagSlot1)
            switchPreferenceCompat.onPreferenceClickListener = MoreLcsSwitchListener(switchPreferenceCompat)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MoreLcsSwitchListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The value comes from the switch held by the listener and not from the preference
            // argument; it decides both what flagSlot1 holds and which of the two messages is
            // posted.
            val isChecked = compat.oOoo0Oo()
            SettingsStore.lazyInstance.flagSlot1 = isChecked
            if (isChecked) {
                ListenerBroadcaster.post(StringDecoder.decode(byteArrayOf(), 141))
            } else {
                ListenerBroadcaster.post(StringDecoder.decode(byteArrayOf(), 86))
            }
            // Returning false lets the default click handling run.
            return false
        }
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }

}
