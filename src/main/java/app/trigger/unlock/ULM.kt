package app.trigger.unlock

import app.config.model.CommonConfig
import app.config.model.RemoteConfig
import app.config.provider.AppInfoProvider
import app.config.provider.CountLimitRecorder
import app.config.provider.SettingsProvider
import app.databinding.internal.layout.AppProxy
import app.device.session.ConfigProvider
import app.logging.wrapper.LogWrapper
import app.text.cipher.StringCodec
import app.text.cipher.TextCodec
import app.text.encoding.StringDecoder

internal object ULM {

    val logger: LogWrapper.TagLogger by lazy { ConfigProvider.createConfig() }

    val key = StringDecoder.keyText()

    val type: String = StringDecoder.typeText()

    val group: String = StringDecoder.groupText()

    val name: String = StringDecoder.nameText()

    val manager: CountLimitRecorder by lazy {
        CountLimitRecorder(
            SettingsProvider(),
            AppInfoProvider(),
            logger
        )
    }

    suspend fun isDailyLimited(): Boolean {
        return !manager.isDailyShowCountAllow()
    }

    suspend fun refreshDailyLimit(isLock: Boolean) {
        manager.incDailyShowCount(isLock)
    }

    suspend fun checkLimit(
        common: CommonConfig,
        contract: Boolean
    ): Boolean {
        return manager.checkDisplayThisTime(contract)
    }

    // True once more seconds than the configured interval have passed since the stored timestamp;
    // a missing or non-positive interval disables the check.
    fun isCooldownElapsed(): Boolean {
        val cooldownSeconds = RemoteConfig.config?.commonConfig?.a5Value?.toLongOrNull() ?: -1L

        if (cooldownSeconds <= 0) {
            logger.debug(StringDecoder.cooldownSkipMessage())
            return true
        }

        val elapsedSeconds = Math.abs(System.currentTimeMillis() - AppProxy.longValue) / 1000L
        logger.info(
            StringDecoder.cooldownPrefix() +
                    StringCodec.decode(byteArrayOf(), 235) + cooldownSeconds + TextCodec.decode(byteArrayOf(), 185) + elapsedSeconds + "]"
        )
        return elapsedSeconds > cooldownSeconds
    }
}
