/*
 * Shows a preference screen, opened through the route path on the class, with one switch tied to
 * SettingsStore.flagSlot2. onCreatePreferences finds the switch by its key, passes it the stored
 * flag through o00OOOoO and attaches a MoreCardSwitchListener that holds that same switch. Each
 * click reads oOoo0Oo, writes the result back to flagSlot2 and posts one of two decoded strings
 * through ListenerBroadcaster.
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

@Route(path = "/open/fragment/setting/more_card")
class MoreCardSettingFragment : BasePreferenceFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only when an activity is attached; otherwise activity is null and the title is left
        // as it was.
        activity?.title = StringDecoder.decode(byteArrayOf(), 17)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The switch lookup below needs this layout inflated first; if the key matches no switch,
        // the let block is skipped and nothing is bound.
        addPreferencesFromResource(SettingLayouts.open_settings_cs_more)
        (findPreference(getString(StringRes.open_key_cs_close_forever)) as SwitchPreferenceCompat?)?.let { switchPreferenceCompat ->
            switchPreferenceCompat.o00OOOoO(SettingsStore.lazyInstance.flagSlot2)
            switchPreferenceCompat.onPreferenceClickListener = MoreCardSwitchListener(switchPreferenceCompat)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MoreCardSwitchListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch given to the constructor is read, not the preference argument; this one
            // value sets the stored flag and picks the posted message, true posting the first
            // string and false the second.
            val isChecked = compat.oOoo0Oo()
            SettingsStore.lazyInstance.flagSlot2 = isChecked
            if (isChecked) {
                ListenerBroadcaster.post(StringDecoder.decode(byteArrayOf(), 5))
            } else {
                ListenerBroadcaster.post(SecondaryStringDecoder.decode(byteArrayOf(), 98))
            }
            // Returning false lets the default click handling run.
            return false
        }
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            SecondaryStringDecoder.decode(byteArrayOf(), 50)
        }
    }

}
