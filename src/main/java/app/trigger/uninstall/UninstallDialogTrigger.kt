/*
 * Uses the same flow as the install trigger but listens on PackageWatcherBackup. While active, a
 * throttled listener hands each published event string to handleSelfEvent. evaluateCondition
 * requires the popup scene fetched with id 21, and getManager builds a new TertiarySource on every
 * call.
 */
package app.trigger.uninstall

import app.filescan.ThrottledObserver
import app.model.TriggerType
import app.network.monitor.PackageWatcherBackup
import app.scenes.report.support.EnvironmentGuard
import app.shortcut.task.PopupScenesManager
import scenes.impl.manager.trigger.base.BaseTrigger
import app.source.tertiary.TertiarySource
import app.trigger.AbsTrigger
import app.util.strings.StringDecoder
import app.util.strings.TextDecoder

/**
 * 卸载弹窗触发器
 *
 * 提供卸载弹窗触发能力
 */
class UninstallDialogTrigger : AbsTrigger() {

    private val listener = object : ThrottledObserver<String>() {
        override fun publish(event: String) {
            handleSelfEvent(event)
        }
    }

    override fun getType(): String = TriggerType.UNINSTALL_DIALOG.type


    override suspend fun evaluateCondition(value: Any?): Boolean {
        val dialogId = value as String
        // If no scene exists, a warning is logged and the condition fails without reaching
        // EnvironmentGuard.
        val popupScene = PopupScenesManager.instance.getScene(21) ?: run {
            getLogger().warn(StringDecoder.decode(byteArrayOf(), 97))
            return false
        }
        // canShow is asked per dialogId; a refusal is logged with that id appended.
        if (!popupScene.canShow(dialogId)) {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 9) + dialogId)
            return false
        }
        EnvironmentGuard.getInstance().onTriggered()
        return true
    }

    override fun activate() {
        PackageWatcherBackup.getInstance().observe(listener)
    }

    /**
     * Removes the same listener instance added in activate, so repeated activate and deactivate
     * cycles stay paired.
     */
    override fun deactivate() {
        PackageWatcherBackup.getInstance().removeObserver(listener)
    }

    override fun getManager(): BaseTrigger {
        return TertiarySource()
    }
}
