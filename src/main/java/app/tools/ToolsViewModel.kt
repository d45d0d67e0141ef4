/*
 * Backs a tools screen whose items come from an ItemStore and are kept as an ItemList in an event
 * channel. The init block loads the items once, fills in each icon, and posts the list. A click
 * first reports the tool's name, then dispatches on the item's integer type to one of four
 * actions: opening a settings page, opening a URL tab, logging a launcher status check, or
 * switching the torch. Toggling an item changes it in place, refreshes its row, and then saves the
 * channel's whole current list back to the store.
 */
package app.tools

import android.content.Context
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import app.camera.TorchController
import app.home.toolbox.ToolStrings
import app.navigation.RouteNavigator
import app.network.LogHelper as Logger
import app.network.ScopeLauncher
import app.onboarding.flow.OnboardingFlow
import app.storage.EventTracker
import app.ui.base2.BaseViewModel
import app.ui.dialog2.ToolsFailureDialog
import common.event.EventChannel
import wifi.device.model.DeviceItem
import wifi.device.model.ItemList
import wifi.device.store.ItemStore
import app.cache2.LauncherSelector

/**
 * ToolsViewModel 管理工具页面的用户交互、菜单数据与设备状态查询。
 *
 * - [toolsLiveData]：工具列表数据通道，创建时加载一次。
 * - [repository]：工具项的加载与保存都通过它完成。
 * - [toggleMenuItem]：切换工具项的选中状态并更新 `updateTime`，刷新列表项后通过协程把当前列表写入存储。
 * - [openWebPage]、[openSystemUrl]：打开对应页面。
 * - [saveInstalledState] 等状态查询：查询系统能力状态并写入日志。
 * - [handleToolClick]：上报工具名称后按工具类型进入对应分支。
 */
class ToolsViewModel(val repository: ItemStore) : BaseViewModel() {

    /**
     * This holds the list from the init load, and toggleMenuItem reads its current value to decide
     * what to save.
     */
    val toolsLiveData: EventChannel<ItemList> = EventChannel()

    init {
        // The load runs in a coroutine scoped to this view model. Until the post lands,
        // toggleMenuItem finds no current value and skips saving.
        ScopeLauncher.launchScoped(this) {
            toolsLiveData.post(loadToolsData())
        }
    }

    fun saveInstalledState(context: Context) {
        // Each status check gets the current launcher and asks it for one boolean. The result is
        // only appended to a log message; it is not returned or stored.
        val target = LauncherSelector.instance().launcher
        val installed = target.isInstalled(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 181), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 140) + installed)
    }

    fun openPermissionPage(context: Context) {
        // Each open*Setting method differs only in the fixed code it passes to openSetting.
        OnboardingFlow.instance().openSetting(context, 38)
    }

    /**
     * 点击工具时先上报工具名称，再按工具类型分发。
     *
     * 未知类型以及部分分支出错时显示失败弹窗。
     *
     * @param context Activity 上下文，启动跳转和弹窗必须由页面传入
     * @param item    当前点击的工具项，type 决定分发分支
     */
    fun handleToolClick(context: Context, item: DeviceItem) {
        // The name is reported before the type is checked, so clicks on unknown types are reported
        // too.
        val name = ToolStrings.stringFor(item.type)
        EventTracker.reportInfo(name)
        // Exceptions from any branch without its own try are passed on to the caller.
        when (item.type) {
            101 -> openWebPage(context)
            102 -> openStorageSetting(context)
            103 -> openAppDetailSettings(context)
            104 -> openAutoStartSetting(context)
            105 -> openSystemUrl(context)
            106 -> openUsageAccessSetting(context)
            107 -> openFloatWindowSetting(context)
            108 -> openPermissionPage(context)
            // Only types 211, 511 and 111 catch exceptions. Those branches print the stack trace
            // and show the failure dialog.
            211 -> try {
                saveNotificationListenerState(context)
            } catch (e: Exception) {
                e.printStackTrace()
                ToolsFailureDialog.showDialog(context)
            }
            311 -> saveInstalledState(context)
            411 -> saveBackgroundState(context)
            611 -> saveAccessibilityState(context)
            711 -> saveBatteryState(context)
            811 -> saveNotificationState(context)
            511 -> run {
                val controller = TorchController
                // For example, when torchAvailable is false, turnOnTorch is called. When it is
                // true on API 21 or later, turnOffTorch is called instead.
                if (!controller.torchAvailable) {
                    try {
                        controller.turnOnTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showDialog(context)
                    }
                } else if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        controller.turnOffTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showDialog(context)
                    }
                }
            }
            111 -> try {
                saveOverlayState(context)
            } catch (e: Exception) {
                e.printStackTrace()
                ToolsFailureDialog.showDialog(context)
            }
            else -> ToolsFailureDialog.showDialog(context)
        }
    }

    fun openWebPage(context: Context) {
        // The URL comes from a lookup call and opens through RouteNavigator.openTab. openSystemUrl
        // works the same way with a different lookup argument.
        val url = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 119)
        RouteNavigator.openTab(context, url)
    }

    fun openFloatWindowSetting(context: Context) {
        OnboardingFlow.instance().openSetting(context, 37)
    }

    fun saveOverlayState(context: Context) {
        val target = LauncherSelector.instance().launcher
        val granted = target.hasOverlayPermission(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 24), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 163) + granted)
    }

    fun saveBatteryState(context: Context) {
        val target = LauncherSelector.instance().launcher
        val ignored = target.isIgnoringBattery(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 147), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 129) + ignored)
    }

    fun openStorageSetting(context: Context) {
        OnboardingFlow.instance().openSetting(context, 30)
    }

    fun openAutoStartSetting(context: Context) {
        OnboardingFlow.instance().openSetting(context, 34)
    }

    fun saveNotificationState(context: Context) {
        val target = LauncherSelector.instance().launcher
        val enabled = target.isNotificationEnabled(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 87), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 175) + enabled)
    }

    fun saveBackgroundState(context: Context) {
        val target = LauncherSelector.instance().launcher
        val restricted = target.isBackgroundRestricted(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 214), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 139) + restricted)
    }

    fun toggleMenuItem(adapter: RecyclerView.Adapter<*>, index: Int, item: DeviceItem) {
        // The timestamp is refreshed on every toggle, in either direction, before selected is
        // flipped.
        item.updateTime = System.currentTimeMillis()
        if (!item.selected) {
            // 开关从关闭变开启 → 切换状态并刷新列表项
            item.selected = true
            // Only the row at index is redrawn, so index must match this item's position in the
            // adapter.
            adapter.notifyItemChanged(index)
        } else {
            // 开关从开启变关闭 → 切换状态并刷新列表项
            item.selected = false
            adapter.notifyItemChanged(index)
        }
        // Saving runs asynchronously after the row refresh and writes the whole current list. The
        // toggle is saved only if item is the same object held in that list.
        ScopeLauncher.launchScoped(this) {
            // If the initial load has not posted yet, or the list has no items, nothing is saved
            // and the in-memory change is kept.
            val itemList = toolsLiveData.currentValue ?: return@launchScoped
            val items = itemList.getItems() ?: return@launchScoped
            repository.saveItems(items)
        }
    }

    fun saveAccessibilityState(context: Context) {
        val target = LauncherSelector.instance().launcher
        val enabled = target.isAccessibilityEnabled(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 77), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 3) + enabled)
    }

    /**
     * This is called from the init coroutine. It suspends while the store loads the items.
     */
    suspend fun loadToolsData(): ItemList {
        // Each item's loaded icon is replaced with findPosition for its type, so the icon always
        // follows the type.
        val items = repository.loadItems()
        items.forEach { menu ->
            menu.icon = repository.findPosition(menu.type)
        }
        return ItemList(items)
    }

    fun openUsageAccessSetting(context: Context) {
        OnboardingFlow.instance().openSetting(context, 35)
    }

    fun openAppDetailSettings(context: Context) {
        OnboardingFlow.instance().openSetting(context, 31)
    }

    fun openSystemUrl(context: Context) {
        // This uses the same lookup-and-open pattern as openWebPage with a different lookup
        // argument.
        val url = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 65)
        RouteNavigator.openTab(context, url)
    }

    fun saveNotificationListenerState(context: Context) {
        val target = LauncherSelector.instance().launcher
        // Only the click branch for type 211 wraps this check in a try. A direct call passes any
        // exception on to the caller.
        val enabled = target.isNotificationListenerEnabled(context)
        Logger.logError(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 152), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 78) + enabled)
    }

    companion object
}
