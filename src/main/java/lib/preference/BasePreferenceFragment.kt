package lib.preference

import androidx.preference.PreferenceFragmentCompat

/** The settings pages' base: androidx.preference's PreferenceFragmentCompat under the name they extend. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
