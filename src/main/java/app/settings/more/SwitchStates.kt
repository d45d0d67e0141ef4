package app.settings.more

import androidx.preference.TwoStatePreference

// A switch preference's checked state under the names that the settings pages call.
internal fun TwoStatePreference.oOoo0Oo(): Boolean = isChecked
internal fun TwoStatePreference.o00OOOoO(checked: Boolean) = setChecked(checked)
