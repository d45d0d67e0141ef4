/*
 * Hosts the main tabbed screen. It builds the tab pager from TabConfigManager, turns a stored data
 * URI into local broadcasts or a tab change, and reacts to local broadcasts by switching tabs or
 * navigating with ARouter. Every tab selection runs through a StepRunner: first an ad step that
 * may wait behind a tip dialog, then a step that dispatches the tab event, handles the stored URI
 * once and sets the window's system UI flags. Back presses are taken over to show an exit dialog
 * and possibly a retain dialog before finishing, and the receiver registered in onBeforeInit is
 * removed in onDestroy.
 */
package lqd.m.z

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hctsdhq.cdyctsclean.R
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.event.callback.AdStatTracker
import com.common.event.callback.ResultCallback
import com.common.event.dialog.tip.result.DialogEvent
import com.common.event.dialog.tip.result.model.DialogAction
import com.common.event.dialog.tip.result.model.DialogResult
import app.ui.base2.BaseViewModelFragment
import app.crash.report.DebugLogger
import app.crash.report.WindowHelper
import com.common.util.page.launcher.PageLauncher
import com.common.util.widget.dialog.tip.TipDialog
import com.common.util.widget.dialog.tip.TipDialogConfig
import com.core.data.config.tab.TabConfigManager
import com.core.data.service.report.StatEvent
import com.core.data.service.report.StatReporter
import com.core.data.service.retain.ExitRetainHelper
import com.framework.lib.core.base.ad.step.AdStepHelper
import com.framework.lib.core.base.helper.StepRunner
import com.framework.lib.core.ui.AdDataCallback
import com.framework.lib.core.ui.BaseDialog
import com.google.android.material.tabs.TabLayout
import app.databinding.internal.layout.ListenerBroadcaster
import com.main.app.home.launch.init.HomeInitializer
import com.main.app.home.tab.EventDispatcher
import app.tabs.ui.TabController
import app.tabs.ui.TabsView
import com.main.app.home.tab.model.TabItem
import app.tabs.ui.TabStyle
import provider.H5DrawProvider
import com.main.ui.home.databinding.ActivityMainBinding
import com.main.ui.home.page.ExitDialog
import com.main.ui.home.page.MainViewModel
import com.main.ui.home.page.MainViewModelFactory
import app.module.init.ModuleRegistry
import com.protect.text.codec.impl.PrimaryStringDecoder
import com.protect.text.codec.impl.SecondaryStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import app.receiver.TUfiHb
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 主页
 * 首次进入时会根据 scheme 跳转页面
 */
@Route(path = "/app/main")
class FLUZ : BaseViewModelFragment<ActivityMainBinding, MainViewModel>(), TabsView,
    AdDataCallback,
    AdStatTracker {
    /**
     * Data URI of the launching intent, set in initView and replaced in onNewIntent; null makes
     * handleRouteUri do nothing.
     */
    var dataUri: String? = null
    /**
     * Toggles the tip-dialog gate in onTabSelected: a pass without the dialog sets it to true, and
     * a confirmed or closed dialog sets it back to false.
     */
    var dialogShown: Boolean = false
    /**
     * True until the first completed tab step, so the URI from initView is routed only once there;
     * onNewIntent routes without checking it.
     */
    var pendingNavigation = true

    /**
     * Created on first use, passing this screen in both constructor roles.
     */
    val tabController: TabController by lazy {
        TabController(this, this)
    }

    /**
     * Handles the local broadcasts whose actions are registered in registerNavReceiver; an action
     * matching no branch is only logged.
     */
    private val navReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            // The log line is written before any navigation, even for actions that match no
            // branch.
            DebugLogger.logWarning(
                PrimaryStringDecoder.decode(byteArrayOf(), 146),
                SecondaryStringDecoder.decode(byteArrayOf(), 255) + action
            )
            // 未处于 RESUMED 状态时先拉起主页
            if (this@FLUZ.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // A new start of this screen is requested while it is not resumed, and the action
                // below is still handled right away, not after the screen resumes.
                this@FLUZ.startActivity(Intent(this@FLUZ, FLUZ::class.java))
            }
            // Branches are tested in order and the first equal action wins. Several actions share
            // a route, so a route change may need editing in more than one branch.
            when (action) {
                // The provider is cast with as?, so a navigation result that is not an
                // H5DrawProvider is skipped.
                PrimaryStringDecoder.decode(byteArrayOf(), 196) -> {
                    (ARouter.getInstance()
                        .build(PrimaryStringDecoder.decode(byteArrayOf(), 103))
                        .navigation() as? H5DrawProvider)
                        ?.openH5Draw(this@FLUZ)
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 178) -> {
                    tabController.selectTab(800)
                }

                // Two tab selections run back to back, first 100 and then 101.
                PrimaryStringDecoder.decode(byteArrayOf(), 28) -> {
                    tabController.selectTab(100)

                    tabController.selectTab(101)
                }

                PrimaryStringDecoder.decode(byteArrayOf(), 208) -> {
                    ARouter.getInstance().build(PrimaryStringDecoder.decode(byteArrayOf(), 44))
                        .navigation()
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 231) -> {
                    ARouter.getInstance().build(PrimaryStringDecoder.decode(byteArrayOf(), 116))
                        .navigation()
                }

                PrimaryStringDecoder.decode(byteArrayOf(), 164) -> {
                    ARouter.getInstance().build(SecondaryStringDecoder.decode(byteArrayOf(), 224))
                        .navigation()
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 53) -> {
                    ARouter.getInstance().build(PrimaryStringDecoder.decode(byteArrayOf(), 44))
                        .navigation()
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 234) -> {
                    tabController.selectTab(300)
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 110) -> {
                    tabController.selectTab(200)
                }

                PrimaryStringDecoder.decode(byteArrayOf(), 98) -> {
                    tabController.selectTab(801)
                }

                PrimaryStringDecoder.decode(byteArrayOf(), 45) -> {
                    ARouter.getInstance().build(SecondaryStringDecoder.decode(byteArrayOf(), 224))
                        .navigation()
                }

                SecondaryStringDecoder.decode(byteArrayOf(), 33) -> {
                    ARouter.getInstance().build(PrimaryStringDecoder.decode(byteArrayOf(), 116))
                        .navigation()
                }
            }
        }
    }

    /**
     * Runs the ad step, then the tab step, for each non-null selected item. Trace from a fresh
     * screen: the first selection passes straight through, the second shows the tip dialog, the
     * third passes, the fourth shows it again, so the dialog comes on every other selection.
     */
    override fun onTabSelected(position: Int, item: TabItem?) {
        DebugLogger.logWarning(
            SecondaryStringDecoder.decode(byteArrayOf(), 162),
            PrimaryStringDecoder.decode(byteArrayOf(), 117) + position +
                    SecondaryStringDecoder.decode(byteArrayOf(), 235) + item
        )
        // A null item is logged but starts no steps.
        if (item == null) {
            return
        }
        val scope = uiScope()
        val runner = StepRunner.create()
        AdStepHelper.addStep(this, runner) { continuation ->
            if (!dialogShown) {
                dialogShown = true
                // Resuming with true lets the runner go on to the tab step.
                continuation.resume(true)
            } else {
                val dialog = TipDialog.newInstance(
                    TipDialogConfig(PrimaryStringDecoder.decode(byteArrayOf(), 142), false, false, false),
                    object : ResultCallback<DialogEvent<DialogAction>> {
                        override fun accept(event: DialogEvent<DialogAction>) {
                            when (event.state()) {
                                // Only CONFIRM or CLOSE resumes the step. Any other result leaves
                                // the continuation pending, so the tab step below never runs for
                                // that selection.
                                DialogResult.CONFIRM, DialogResult.CLOSE -> {
                                    dialogShown = false
                                    continuation.resume(true)
                                }

                                else -> {}
                            }
                        }
                    })
                dialog.showDialog(
                    supportFragmentManager,
                    SecondaryStringDecoder.decode(byteArrayOf(), 78) + (1..100).random()
                )
            }
        }
        runner.then(object : StepRunner.Step {
            override suspend fun execute() = suspendCoroutine<Unit> { continuation ->
                StepRunner.Next(continuation)
                // The tab's type is dispatched before the URI routing and before it is stored as
                // the current type.
                EventDispatcher.dispatch(this@FLUZ, item.type, false)
                // 首次进入时根据 scheme 跳转
                if (pendingNavigation) {
                    pendingNavigation = false
                    // The flag is cleared before routing, so a second tab selection never
                    // re-routes the launch URI.
                    handleRouteUri()
                }
                TabConfigManager.getInstance().setCurrentType(item.type)
                // The system UI flags are only set on API 23 and later; dark-themed items get one
                // fixed value and all others another.
                if (Build.VERSION.SDK_INT >= 23) {
                    val window = this@FLUZ.window
                    if (window != null) {
                        window.decorView.systemUiVisibility = if (item.isDarkTheme()) 1280 else 9216
                    }
                }
            }
        })
        scope.launch {
            runner.start()
        }
    }

    /**
     * Adds twelve actions to one filter and registers navReceiver with the app-local
     * LocalBroadcastManager; onDestroy unregisters it.
     */
    fun registerNavReceiver() {
        val filter = IntentFilter().apply {
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 139))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 158))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 21))
            addAction(SecondaryStringDecoder.decode(byteArrayOf(), 23))
            addAction(SecondaryStringDecoder.decode(byteArrayOf(), 189))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 228))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 122))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 184))
            addAction(SecondaryStringDecoder.decode(byteArrayOf(), 4))
            addAction(SecondaryStringDecoder.decode(byteArrayOf(), 185))
            addAction(PrimaryStringDecoder.decode(byteArrayOf(), 52))
            addAction(SecondaryStringDecoder.decode(byteArrayOf(), 3))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(navReceiver, filter)
    }

    /**
     * Sets up the window, the tab indicator color and the pager, then loads tabs and registers the
     * receiver. Because registration happens here, broadcasts sent during the later init steps can
     * reach navReceiver.
     */
    override fun onBeforeInit() {
        WindowHelper.makeFullscreen(window)
        TabStyle.setIndicatorColor(R.color.jwx)
        val viewPager = getBinding().viewPager
        // A limit of one keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1

        ModuleRegistry.init()

        // ModuleRegistry.init runs before the tab load.
        tabController.load()
        registerNavReceiver()
    }

    /**
     * Gets the view model through the provider with its own factory, so it is scoped to this
     * screen.
     */
    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this, MainViewModelFactory()).get(MainViewModel::class.java)
    }

    /**
     * The tab list, TabLayout and ViewPager below come from the shared config and the view
     * binding.
     */
    override fun getTabs(): List<TabItem> {
        return TabConfigManager.getInstance().getTabs()
    }

    override fun getTabLayout(): TabLayout {
        return getBinding().tabLayout
    }

    override fun getViewPager(): ViewPager {
        return getBinding().viewPager
    }

    /**
     * Stores the launch URI without routing it; routing waits for the first tab step. It also runs
     * HomeInitializer, attaches a TUfiHb listener that finishes the screen on close, and replaces
     * default back handling.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        val data = intent.data
        this.dataUri = data?.toString()
        DebugLogger.logWarning(
            SecondaryStringDecoder.decode(byteArrayOf(), 225),
            PrimaryStringDecoder.decode(byteArrayOf(), 190) + dataUri +
                    SecondaryStringDecoder.decode(byteArrayOf(), 105) + savedInstanceState
        )
        HomeInitializer.init(this)
        ListenerBroadcaster.broadcast(SecondaryStringDecoder.decode(byteArrayOf(), 77))

        TUfiHb(object : TUfiHb.Listener {
            override fun onClose(message: String) {
                finish()
            }
        }).attach(this)

        // The callback is created enabled, so the system back action never finishes the screen
        // directly; finishing only happens through the dialog path below.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ListenerBroadcaster.broadcast(SecondaryStringDecoder.decode(byteArrayOf(), 173))
                // The exit dialog is shown only once runAfterAd runs the given Runnable.
                AdStepHelper.of(this@FLUZ).runAfterAd(Runnable {
                    val exitDialog: BaseDialog<Int> = ExitDialog()
                    exitDialog.showDialog(supportFragmentManager, SecondaryStringDecoder.decode(byteArrayOf(), 53))
                        .subscribeBy(onNext = { result ->
                            // 退出弹窗返回 -1 时再展示挽留弹窗
                            if (result == -1) {
                                // A result of -1 from the exit dialog leads to the retain dialog;
                                // any other result leaves the screen open.
                                val tag = PrimaryStringDecoder.decode(byteArrayOf(), 126)
                                ExitRetainHelper.show(tag, supportFragmentManager) { dialogResult ->
                                    if (dialogResult == DialogResult.CONFIRM || dialogResult == DialogResult.CLOSE) {
                                        finish()
                                    }
                                }
                            }
                        })
                })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with registerNavReceiver called from onBeforeInit.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without data sets dataUri to null, so the following call returns early.
        dataUri = intent?.data?.toString()
        handleRouteUri() // 处理新 scheme
    }

    /**
     * Logs the URI, then matches it by substring in branch order; only the first matching branch
     * runs. For example, a URI holding both the first and second markers reports
     * FIRST_ROUTE_OPENED and sends only the first broadcast. A URI matching nothing does nothing
     * after the log.
     */
    fun handleRouteUri() {
        val uri = dataUri ?: return
        DebugLogger.logWarning(
            PrimaryStringDecoder.decode(byteArrayOf(), 114),
            PrimaryStringDecoder.decode(byteArrayOf(), 178) + uri
        )
        when {
            uri.contains(PrimaryStringDecoder.decode(byteArrayOf(), 55)) -> {
                StatReporter.report(StatEvent.FIRST_ROUTE_OPENED)
                // The broadcast goes through LocalBroadcastManager, so it reaches receivers
                // registered in this process, navReceiver among them when the action is in its
                // filter.
                LocalBroadcastManager.getInstance(this@FLUZ).sendBroadcast(
                    Intent(PrimaryStringDecoder.decode(byteArrayOf(), 72))
                )

            }

            uri.contains(PrimaryStringDecoder.decode(byteArrayOf(), 0)) -> {
                StatReporter.report(StatEvent.SECOND_ROUTE_OPENED)
                LocalBroadcastManager.getInstance(this@FLUZ).sendBroadcast(
                    Intent(PrimaryStringDecoder.decode(byteArrayOf(), 182))
                )
            }

            uri.contains(PrimaryStringDecoder.decode(byteArrayOf(), 224)) -> {
                StatReporter.report(StatEvent.THIRD_ROUTE_OPENED)
                LocalBroadcastManager.getInstance(this@FLUZ).sendBroadcast(
                    Intent(SecondaryStringDecoder.decode(byteArrayOf(), 50))
                )
            }

            uri.contains(PrimaryStringDecoder.decode(byteArrayOf(), 136)) -> {
                LocalBroadcastManager.getInstance(this@FLUZ).sendBroadcast(
                    Intent(SecondaryStringDecoder.decode(byteArrayOf(), 69))
                )
            }

            // This branch and the next send no stat report.
            uri.contains(SecondaryStringDecoder.decode(byteArrayOf(), 154)) -> {
                PageLauncher.getInstance()
                    .open(this@FLUZ)
            }

            uri.contains(SecondaryStringDecoder.decode(byteArrayOf(), 17)) -> {
                tabController.selectTab(800)
            }
        }

    }


    /**
     * Wires the pager helper to the same ViewPager and TabLayout the getters return, dispatches a
     * start event, then selects the configured default tab.
     */
    override fun initData() {
        DebugLogger.logWarning(
            SecondaryStringDecoder.decode(byteArrayOf(), 18),
            PrimaryStringDecoder.decode(byteArrayOf(), 81)
        )
        tabPagerHelper().setup(this, getViewPager(), getTabLayout())
        EventDispatcher.dispatch(
            this,
            4, true
        )
        val index = TabConfigManager.getInstance()
            .getDefaultIndex()
        // A negative default index leaves the tab selection unchanged.
        if (index >= 0) tabController.selectTab(index)
    }

    override fun getLayoutId(): Int {
        // Returns a fixed numeric resource ID rather than an R.layout reference.
        return 2131558437
    }

    companion object {
        /**
         * Runs once when the class is first initialized, before any instance is built; the decode
         * result is not kept.
         */
        init {
            SecondaryStringDecoder.decode(byteArrayOf(), 99)
        }
    }

}
