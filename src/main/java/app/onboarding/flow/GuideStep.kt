package app.onboarding.flow

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding4.LazyValue
import app.storage.EventTracker
import app.model5.Receiver as ResultCallback
import app.common.text.StringDecoder.decode as decodeString
import app.crash.report.FragmentLogger
import app.databinding.internal.layout.ListenerBroadcaster
import app.feed.model2.FeedItem
import app.feed.model2.GuideMode
import app.feed.model2.ItemGroup
import app.feed.model2.LabeledValues
import app.feed.model2.Span
import app.feed.model2.TaskSnapshot
import app.landing.content.news.LandingContentListFragment
import app.landing.content.news.LandingContentNewsFragment
import app.onboarding.state.GuideDisplayState
import app.permission.helper.PermissionHelper
import app.scenes.landing.header.LandingHeaderCleanFragment
import app.scenes.landing.header.LandingHeaderDefaultFragment
import app.scenes.landing.header.LandingHeaderSpeedFragment
import scenes.anim.ui.ScenesAnimFragment
import app.envelope.EnvelopeActivity
import java.util.function.Consumer

/**
 * 指南步骤数据模型，定义单种Feed类型的指南展示配置
 */
abstract class GuideStep {

    /**
     * 当前处理状态
     */
    private var state: Int = 0

    /**
     * FeedItem实例（避免重复创建）
     */
    private var _info: FeedItem? = null
    val info: FeedItem
        get() {
            return _info ?: createInfo().also { _info = it }
        }

    /**
     * 回调函数
     */
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * 是否隐藏
     */
    private var hidden: Boolean = false

    /**
     * 子类需要实现：创建具体的FeedItem
     */
    abstract fun createInfo(): FeedItem

    /**
     * 是否需要特殊权限
     */
    open fun needsPermission(): Boolean {
        return false
    }

    /**
     * 获取遮罩组（可选）
     */
    open fun getOverlay(): ItemGroup? {
        return null
    }

    /**
     * 获取图标资源
     */
    open fun getIconRes(): Int {
        return LazyValue.scenes_icon_guide_warnning
    }

    /**
     * 是否应该跳过
     */
    open fun shouldSkip(): Boolean {
        return false
    }

    /**
     * 是否已隐藏
     */
    open fun isHidden(): Boolean {
        return hidden
    }


    /**
     * 已选择的Feed ID列表
     */
    private var selectedIds: List<Int> = ArrayList()

    /**
     * 设置已选择的ID列表
     */
    open fun setSelectedIds(ids: List<Int>) {
        this.selectedIds = ids
    }

    /**
     * 获取已选择的ID列表
     */
    open fun getSelectedIds(): List<Int> {
        return selectedIds
    }

    /**
     * 设置回调函数
     */
    open fun setCallback(callback: ((Boolean) -> Unit)?) {
        this.callback = callback
    }

    /**
     * 可由子类重写，默认实现为空操作。
     */
    open fun onChanged(listener: (() -> Unit)? = null) {
        // 空实现，子类可重写
    }

    open fun createLabel(): LabeledValues {
        return LabeledValues("", decodeString(byteArrayOf(), 38), Span(0, 40), Span(40, 80), Span(80, 94))
    }


    /**
     * 根据模式创建对应的Fragment，不存在则返回 null
     */
    fun createFragment(mode: GuideMode): Fragment? {
        return when (mode) {
            GuideMode.FIRST, GuideMode.SECOND -> createFragmentByCount()
            GuideMode.THIRD -> {
                setState(202)
                LandingContentNewsFragment()
            }

            else -> null
        }
    }

    /**
     * 更新已选中的 ID，并返回当前选中的 ID 列表
     */
    open fun updateSelectedIds(): List<Int> {
        val ids = getAvailableIds()?.let { list -> list.shuffled()?.let { it.take(3) } }
        setSelectedIds(ids!!)
        return getSelectedIds()
    }

    /**
     * 创建指定模式的 Fragment，不存在则返回 null
     */
    fun createPage(mode: GuideMode): Fragment? {
        return when (mode) {
            GuideMode.FIRST -> LandingHeaderSpeedFragment()
            GuideMode.SECOND -> LandingHeaderCleanFragment()
            GuideMode.THIRD -> {
                if (GestureStateHolder.getInstance().isSpeedMode()) {
                    LandingHeaderSpeedFragment()
                } else {
                    LandingHeaderCleanFragment()
                }
            }

            GuideMode.FOURTH -> LandingHeaderDefaultFragment()
            else -> null
        }
    }

    /**
     * 显示带回调的 Fragment
     */
    open fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = ScenesAnimFragment.Companion.newInstance(callback)
        val manager = activity.getSupportFragmentManager()
        FragmentLogger.instance.showFragment(manager, fragment, container.getId())
    }

    /**
     * 申请权限，结果通过回调返回
     */
    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        PermissionHelper.requestPermission(context, info.tag, BooleanCallback(callback))
    }

    /**
     * 根据可用数量创建页面
     */
    fun createFragmentByCount(): Fragment {
        val available = getAvailableIds()
        val size = available?.size
        return if (size!! < 3) {
            setState(202)
            LandingContentNewsFragment()
        } else {
            setState(201)
            LandingContentListFragment()
        }
    }

    /**
     * 记录展示：无名称时按 tag 上报，否则按名称上报，并更新时间戳
     */
    fun saveName(name: String? = null) {
        if (name == null || name.length == 0) {
            EventTracker.reportScreen(info.tag)
        } else {
            ListenerBroadcaster.logEvent(name)
        }
        info.timestamp = System.currentTimeMillis()
        GuideDisplayState.getInstance().setShowing(false)
    }

    /**
     * 直接 launch 展示流程
     */
   private fun launch(context: Context) {
        val snapshot = TaskSnapshot(
            info.type,
            updateSelectedIds(),
            decodeString(byteArrayOf(), 182),
            decodeString(byteArrayOf(), 170),
            decodeString(byteArrayOf(), 173)
        )
        EnvelopeActivity.Companion.startActivity(context, snapshot)
        saveName()
    }

    /**
     * 需要权限时先申请权限，授权后再启动展示流程
     */
    open fun requestLaunch(context: Context): Boolean {
        if (needsPermission()) {
            requestPermission(context) { granted ->
                if (granted) {
                    launch(context)
                }
            }
        } else {
            launch(context)
        }
        return true
    }


    /**
     * 获取状态值
     *
     * @return 当前状态值
     */
    open fun getState(): Int {
        return state
    }

    /**
     * 设置状态值
     *
     * @param state 状态值
     */
    open fun setState(state: Int) {
        this.state = state
    }

    open fun getAvailableIds(): List<Int>? {
        val tempFeatureMismatch = ArrayList<Int>()
        for (entry in GestureStateHolder.getInstance().getSteps().entries) {
            val excluded = getExcludedIds()
            if (excluded != null && excluded.contains(entry.key) || entry.value.info.isRecent() || entry.value.isHidden()) {
                continue
            }
            tempFeatureMismatch.add(entry.key)
        }
        return tempFeatureMismatch
    }

    open fun findNameById(id: Int): String {
        for (entry in GestureStateHolder.getInstance().getSteps().entries) {
            if (entry.key == id) {
                val guideItem = entry.value
                return guideItem.info.tag
            }
        }
        return ""
    }

    /**
     * 获取需要排除的 ID 列表
     */
    open fun getExcludedIds(): MutableList<Int>? {
        return when (GestureStateHolder.getInstance().getStage()) {
            GestureStateHolder.GestureStage.FIRST -> arrayListOf(
                17, 20, 18, 28, 29, info.type
            )

            GestureStateHolder.GestureStage.SECOND -> arrayListOf(
                17, 20, 18, 27, 28, 29, info.type
            )
        }
    }

    /**
     * 显示 Fragment（不带回调）
     * 根据模式显示 createFragment 创建的Fragment
     */
    open fun showFragment(activity: FragmentActivity, container: ViewGroup, mode: GuideMode) {
        val fragment = createFragment(mode)
        if (fragment != null) {
            val manager = activity.getSupportFragmentManager()
            FragmentLogger.instance.showFragment(manager, fragment, container.getId())
        }
    }

    /**
     * 根据模式显示 createPage 创建的Fragment
     */
    open fun showPage(activity: FragmentActivity, container: ViewGroup, mode: GuideMode) {
        val fragment = createPage(mode)
        if (fragment != null) {
            val manager = activity.getSupportFragmentManager()
            FragmentLogger.instance.showFragment(manager, fragment, container.getId())
        }
    }


    private class BooleanCallback(private val callback: (Boolean) -> Unit) : Consumer<Boolean?> {
        override fun accept(isGranted: Boolean?) {
            callback.invoke(isGranted == true)
        }
    }
}
