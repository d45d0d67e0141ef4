package app.scenes.trigger.dialog

import app.config.provider.CountLimitRecorder

/** [TaHandle]'s limits: no display rule and no daily maximum of its own (the remote config names none). */
class Config : CountLimitRecorder.BaseConfig() {
    override val recordKey: String = ""
    override val maxDisplayCount: Int = 0
}
