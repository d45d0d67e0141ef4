/*
 * Opens the app's named SharedPreferences file in private mode (0) through the application held by
 * AppHolder. PreferenceStore invokes it lazily, once.
 */
package app.files.theme

import android.content.SharedPreferences
import app.core.strings.codec.impl.StringDecoder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PreferencesFactory : Lambda<SharedPreferences>(0), Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences = AppHolder.getApplication().getSharedPreferences(StringDecoder.decode(byteArrayOf(), 218), 0)
}
