/*
 * Answers yes/no checks from remote config and privacy-consent state. isBlocked is true when
 * either the consent check or the missing-config check holds.
 */
package app.navigation

import app.config.model.RemoteConfig
import app.databinding.internal.layout.AppProxy

object EnvChecker {

    fun isUnsafe(): Boolean {
        val key = RemoteConfig.getString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 5))
        // True when the fetched value is empty or equals a second string produced at runtime.
        return key.isEmpty() || key == oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(72), 120)
    }

    fun isEnabled(): Boolean {
        return AppProxy.isPrivacyAccepted()
    }

    fun isNotLoggedIn(): Boolean {
        val config = RemoteConfig.config
        return config == null || !config.hasAnyConfig()
    }

    fun isBlocked(): Boolean {
        return isEnabled() || isNotLoggedIn()
    }
}
