/*
 * Supplies, as a no-argument function object, an editor opened on the preferences that
 * PreferenceStore holds.
 */
package app.files.theme

import android.content.SharedPreferences
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EditorFactory : Lambda<SharedPreferences.Editor>(0), Function0<SharedPreferences.Editor> {
    override fun invoke(): SharedPreferences.Editor = PreferenceStore.getPrefs().edit()
}
