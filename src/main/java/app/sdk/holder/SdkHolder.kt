/*
 * Keeps one app-wide AppInfo: a lazily created shared instance returns the AppInfo passed to
 * setSdkInfo or, until one is set, a SdkInfoProvider built on first need and then reused.
 */
package app.sdk.holder

import app.core.info.AppInfo
import app.protect.strings.StringDecoder
import app.sdk.holder.provider.SdkInfoProvider

class SdkHolder {

    private var sdkInfo: AppInfo? = null

    private val fallbackLazy = lazy { SdkInfoProvider() }

    fun setSdkInfo(sdk: AppInfo) {
        sdkInfo = sdk
    }

    // Uses the built-in provider until an AppInfo has been set
    fun getSdkInfo(): AppInfo {
        return sdkInfo ?: getFallbackSdkInfo()
    }

    fun getFallbackSdkInfo(): AppInfo {
        return fallbackLazy.value
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance or get
         * share one SdkHolder.
         */
        private val instanceLazy: kotlin.Lazy<SdkHolder> = lazy { SdkHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 172)
        }

        fun getInstance(): SdkHolder {
            return instanceLazy.value
        }

        fun get(): SdkHolder {
            return getInstance()
        }

    }
}
