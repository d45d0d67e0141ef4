/*
 * Holds settings bound to one app id: string fields that start empty, a channel and SDK version
 * that only this class can change, and an optional Credentials object. Credentials and AppId each
 * compare, hash and print by a single appid field, which Gson maps from the JSON key "appid".
 */
package app.sdk.config

/**
 * Settings bound to a single app id.
 */
class SdkConfig2(appId: String) {

    /** The application ID this config is bound to. */
    val appId: String = appId

    var title: String = ""

    var endpoint: String = ""

    var region: String = ""

    var language: String = ""

    var userAgent: String = ""

    /**
     * Readable by any caller but settable only inside this class, so outside code sees it as
     * read-only.
     */
    var channel: String = ""
        private set

    var sdkVersion: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 51)
        private set

    var credentials: Credentials? = null

    /** Accepts an app id object; does nothing with it. */
    fun bindAppId(@Suppress("UNUSED_PARAMETER") appId: AppId?) {
    }

    /** Credentials holder with a serialized app id. */
    class Credentials {
        /**
         * Gson reads and writes this field under the JSON key appid; the private setter leaves
         * Gson deserialization as the way to fill it from outside.
         */
        @field:com.google.gson.annotations.SerializedName("appid")
        var appId: String? = null
            private set

        /**
         * Two Credentials are equal when their appid values are equal, including when both are
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Credentials) return false
            if (appId != other.appId) return false
            return true
        }

        override fun hashCode(): Int {
            // A null appid hashes to 0, which keeps hashCode consistent with equals.
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 85) + appId + ")"
        }
    }

    /** AppId wrapper class. */
    class AppId {
        @field:com.google.gson.annotations.SerializedName("appid")
        private var appId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppId) return false
            if (appId != other.appId) return false
            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 182) + appId + ")"
        }
    }

    class Defaults

    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 156)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 39)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 222)
        }
    }

    /**
     * This is an exact, case-sensitive comparison, so "a1" does not match "A1".
     */
    fun matchesAppId(s: String): Boolean {
        return appId == s
    }
}
