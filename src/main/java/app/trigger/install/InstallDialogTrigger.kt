/*
 * Connects package events from PackageWatcher to the trigger pipeline. While the trigger is
 * active, a throttled listener passes each published event string to handleSelfEvent.
 * evaluateCondition separately checks the popup scene fetched with id 20. deactivate must get the
 * same listener instance that activate registered.
 */
package app.trigger.install

import app.filescan.ThrottledObserver
import app.model.TriggerType
import app.network.monitor.PackageWatcher
import app.scenes.report.support.EnvironmentGuard
import app.shortcut.task.PopupScenesManager
import scenes.impl.manager.trigger.base.BaseTrigger
import app.source.secondary.SecondarySource
import app.trigger.AbsTrigger
import app.util.strings.TextDecoder

/**
 * 安装弹窗触发器
 *
 * 提供安装弹窗触发能力
 */
class InstallDialogTrigger : AbsTrigger() {

    /**
     * Kept as a single field so that deactivate can remove exactly the instance activate
     * registered.
     */
    private val listener = object : ThrottledObserver<String>() {
        override fun publish(event: String) {
            handleSelfEvent(event)
        }
    }

    override fun getType(): String = TriggerType.INSTALL_DIALOG.type

    override suspend fun evaluateCondition(value: Any?): Boolean {
        // The cast is unchecked, so a non-String value throws ClassCastException instead of
        // returning false.
        val dialogId = value as String
        val popupScene = PopupScenesManager.instance.getScene(20) ?: run {
            getLogger().warn(TextDecoder.decode(byteArrayOf(), 229))
            return false
        }
        if (!popupScene.canShow(dialogId)) {
            getLogger().info(TextDecoder.decode(byteArrayOf(), 51) + dialogId)
            return false
        }
        // EnvironmentGuard is notified only after both checks pass, just before returning true.
        EnvironmentGuard.getInstance().onTriggered()
        return true
    }

    override fun activate() {
        PackageWatcher.getInstance().observe(listener)
    }

    override fun deactivate() {
        PackageWatcher.getInstance().removeObserver(listener)
    }

    override fun getManager(): BaseTrigger {
        return SecondarySource()
    }
}
