/*
 * Runs the startup screen's permission, settings, ad-state and consent flow as an ordered chain of
 * suspending steps on the activity's coroutine scope. Each step logs the elapsed time from one
 * stopwatch and resumes its continuation from a callback, and that value is handed to the step
 * runner. When the runner finishes, the activity closes with a fade. savedMessage is the only
 * state kept across recreation: it is written to the saved-instance bundle and read back in
 * onCreate so the settings step can be skipped.
 */
package app.startup.simple

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.intent.util.Stopwatch as StopWatch
import app.common.lib.track.ad.AdProvider
import app.common.lib.ui.screen.ScreenAdapter
import app.common.lib.util.AdSwitch
import app.common.lib.util.DeviceBrand
import app.databinding.internal.layout.ListenerBroadcaster
import app.config.model.RemoteConfig
import app.common.lib.util.feature.FeatureManager
import app.core.text.codec.impl.StringDecoder
import app.core.text.codec.impl.StringDecrypter
import app.logging.runtime.RuntimeConfig
import app.lifecycle.queue.BaseLazyFragment
import app.framework.core.kit.base.activity.provider.ServiceProvider
import app.framework.core.kit.base.activity.step.addStep
import app.framework.core.kit.base.helper.OnceRunnable
import app.base.helper.StepRunner
import app.model5.Receiver
import app.navigation.PermissionHelper
import app.startup.simple.permission.SettingsGuide
import com.qq.e.base.IStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.receiver.LifecycleReceiver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/**
 * Implements IStart and builds all of its startup work in onCreate; initView is left empty.
 */
open class StartupActivity : BaseLazyFragment(), IStart {
    /**
     * Obtained through ViewModelProvider on this activity, so the same ConsentChecker instance
     * outlives configuration changes; it is created on first use, in the consent step.
     */
    private val service: ConsentChecker by lazy {
        ViewModelProvider(this).get(ConsentChecker::class.java)
    }

    /** 随 onSaveInstanceState 保存、在 onCreate 中恢复的步骤标记 */
    private var savedMessage: String = StringDecrypter.decode(byteArrayOf(), 130)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    /**
     * Always reports exactly one code to cb: -1 when the ad switch is closed, ads are not enabled,
     * or no AdProvider is registered, otherwise whatever showAd returns.
     */
    open fun resolveLaunchState(cb: Receiver<Int>) {
        if (AdSwitch.isClosed()) {
            PermissionHelper.logger.info(StringDecoder.decode(byteArrayOf(), 185))
            cb.accept(-1)
            return
        }
        // With no ad channel configured, ads are still enabled on debuggable or cache-available
        // runtimes; otherwise enabled is true only for one matching channel value.
        val config = RemoteConfig.config
        val adChannel = config?.adConfig?.getTool()
        var enabled = false
        if (adChannel.isNullOrEmpty()) {
            PermissionHelper.logger.warn(StringDecrypter.decode(byteArrayOf(), 255))
            if (RuntimeConfig.debuggable || RuntimeConfig.cacheAvailable) {
                enabled = true
            }
        } else {
            enabled = adChannel == StringDecrypter.decode(byteArrayOf(), 57)
        }
        // Stays -1 unless showAd actually runs, so every non-ad path reports immediately through
        // the else branch below.
        var state = -1
        if (enabled) {
            val service = ServiceProvider.get().adService()
            val provider = service as? AdProvider
            if (provider != null) {
                state = provider.adController().showAd(this, null)
            }
        } else {
            PermissionHelper.logger.info(StringDecrypter.decode(byteArrayOf(), 93))
        }

        // 状态为 0 时延迟 2 秒再回调
        if (state == 0) {
            // The delayed callback runs on the activity scope, so it is not delivered if that
            // scope is cancelled during the 2000 ms wait.
            getScope().launch {
                delay(2000)
                cb.accept(state)
            }
        } else {
            cb.accept(state)
        }
    }

    /**
     * Falls back to -1 if the ad service is not an AdProvider or the controller or its state is
     * null.
     */
    open fun queryLaunchState(): Int {
        PermissionHelper.logger.info(StringDecoder.decode(byteArrayOf(), 167))
        val service = ServiceProvider.get().adService()
        return (service as? AdProvider)?.adController()?.queryState(this, null) ?: -1
    }

    open fun getRequiredPermissions(): Array<String> {
        return if (DeviceBrand.isSpecialBrand()) {
            arrayOf()
        } else {
            arrayOf()
        }
    }

    /**
     * ScreenAdapter.adapt runs before super.onCreate so the screen adaptation is in place before
     * the base class does its setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenAdapter.adapt(this)
        StringDecoder.decode(byteArrayOf(), 203)
        super.onCreate(savedInstanceState)

        // Only a non-empty restored value replaces the default, so a missing or empty entry keeps
        // the initial savedMessage.
        savedInstanceState?.getString(StringDecrypter.decode(byteArrayOf(), 182))
            ?.let { if (it.isNotEmpty()) savedMessage = it }

        FeatureManager.disableFeature()
        LifecycleReceiver(StringDecoder.decode(byteArrayOf(), 225), object : LifecycleReceiver.Callback2 {
            override fun onResult(result: String) {
            }
        }).observeLifecycle(this)

        ListenerBroadcaster.broadcast(StringDecrypter.decode(byteArrayOf(), 180))
        ListenerBroadcaster.broadcastEvent(
            StringDecrypter.decode(byteArrayOf(), 251),
            mapOf(StringDecoder.decode(byteArrayOf(), 224) to StringDecoder.decode(byteArrayOf(), 88))
        )

        // Registered enabled, so the system back key is consumed for as long as this screen is
        // shown.
        onBackPressedDispatcher.addCallback(BackPressCallback())

        val scope = getScope()
        // When the runner finishes, finishWithFade closes the activity; the default timeout bounds
        // the whole chain if some callback never arrives.
        val runner = StepRunner.create()
        runner.onFinish {
            finishWithFade()
        }
        runner.applyTimeout(runner.defaultTimeout())
        val stopWatch = StopWatch()
        stopWatch.start()

        addStep(this, runner) { cont ->
            PermissionHelper.logger.info(
                StringDecrypter.decode(byteArrayOf(), 45) + stopWatch.elapsed() +
                    StringDecrypter.decode(byteArrayOf(), 235)
            )
            PermissionHelper.checkAndRequest(this, Receiver<Boolean> { granted ->
                ListenerBroadcaster.broadcastEvent(
                    StringDecrypter.decode(byteArrayOf(), 241),
                    mapOf(StringDecrypter.decode(byteArrayOf(), 118) to StringDecoder.decode(byteArrayOf(), 195))
                )
                // The step's result is whatever the permission check reports, passed on to the
                // runner.
                cont.resume(granted)
            })
        }
        addStep(this, runner) { cont ->
            PermissionHelper.logger.info(
                StringDecoder.decode(byteArrayOf(), 16) + stopWatch.elapsed() +
                    StringDecoder.decode(byteArrayOf(), 75)
            )
            // 计数归零后才继续下一步
            val pending = AtomicInteger(2)
            // Resumes only once pending has dropped from 2 to 0, which needs both the second
            // requestPermissions receiver and the SettingsGuide callback. For example, the second
            // receiver brings it to 1 and does not resume, and the settings callback brings it to
            // 0 and resumes with true.
            val checkDone = Runnable {
                PermissionHelper.logger.info(StringDecoder.decode(byteArrayOf(), 138) + pending.get())
                if (pending.get() <= 0) {
                    cont.resume(true)
                }
            }
            // Both requestPermissions receivers call this same instance, so the settings guide is
            // triggered through one shared OnceRunnable.
            val guide = object : OnceRunnable() {
                override fun runOnce() {
                    PermissionHelper.logger.debug(
                        StringDecoder.decode(byteArrayOf(), 7) + stopWatch.elapsed() +
                            StringDecoder.decode(byteArrayOf(), 106)
                    )
                    SettingsGuide.instance().open(this@StartupActivity, Receiver<Boolean> {
                        pending.decrementAndGet()
                        checkDone.run()
                    })
                }
            }
            // The first receiver only triggers the guide without touching the counter; the second
            // also decrements and checks.
            PermissionHelper.requestPermissions(this, getRequiredPermissions(), Receiver<Boolean> {
                guide.run()
            }, Receiver<Boolean> {
                guide.run()
                pending.decrementAndGet()
                checkDone.run()
            })
        }
        addStep(this, runner) { cont ->
            ListenerBroadcaster.broadcastEvent(
                StringDecrypter.decode(byteArrayOf(), 46),
                mapOf(StringDecoder.decode(byteArrayOf(), 94) to StringDecoder.decode(byteArrayOf(), 7))
            )
            // The code is only logged, and the step always continues with true whatever launch
            // state is reported.
            resolveLaunchState(Receiver<Int> { code ->
                PermissionHelper.logger.debug(
                    StringDecrypter.decode(byteArrayOf(), 255) + stopWatch.elapsed() +
                        StringDecoder.decode(byteArrayOf(), 76) + code
                )
                cont.resume(true)
            })
        }
        addStep(this, runner) { cont ->
            PermissionHelper.logger.debug(
                StringDecrypter.decode(byteArrayOf(), 245) + stopWatch.elapsed() +
                    StringDecoder.decode(byteArrayOf(), 78)
            )
            // 标记匹配时跳过此步
            if (savedMessage == StringDecoder.decode(byteArrayOf(), 143)) {
                // A matching marker means this settings step already ran before recreation, so it
                // is not shown again.
                PermissionHelper.logger.info(StringDecrypter.decode(byteArrayOf(), 15))
                cont.resume(true)
            } else {
                // The marker is set before the settings request so that onSaveInstanceState stores
                // it if the activity is recreated while the request is open.
                savedMessage = StringDecoder.decode(byteArrayOf(), 5)
                PermissionHelper.checkSettingsAndRequest(this, Receiver<Boolean> { cont.resume(it) })
            }
        }
        addStep(this, runner) { cont ->
            ListenerBroadcaster.broadcastEvent(
                StringDecrypter.decode(byteArrayOf(), 1),
                mapOf(StringDecoder.decode(byteArrayOf(), 25) to StringDecoder.decode(byteArrayOf(), 108))
            )
            PermissionHelper.logger.debug(
                StringDecrypter.decode(byteArrayOf(), 163) + stopWatch.elapsed() +
                    StringDecrypter.decode(byteArrayOf(), 12)
            )
            // The consent result decides what this step returns to the runner.
            service.checkConsent(this, Receiver<Boolean> { cont.resume(it) })
        }
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                ListenerBroadcaster.broadcastEvent(
                    StringDecrypter.decode(byteArrayOf(), 150),
                    mapOf(StringDecoder.decode(byteArrayOf(), 121) to StringDecrypter.decode(byteArrayOf(), 170))
                )
                PermissionHelper.logger.debug(
                    StringDecrypter.decode(byteArrayOf(), 46) + stopWatch.elapsed() +
                        StringDecoder.decode(byteArrayOf(), 101)
                )
                // The queried state is discarded, so this last step always succeeds.
                queryLaunchState()
                return true
            }
        })

        // The steps run inside a coroutine on the activity scope, so onCreate returns without
        // waiting for the chain.
        scope.launch {
            runner.run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is broadcast after super.onDestroy has already run.
        ListenerBroadcaster.broadcastEvent(
            StringDecoder.decode(byteArrayOf(), 155),
            mapOf(StringDecoder.decode(byteArrayOf(), 143) to StringDecoder.decode(byteArrayOf(), 240))
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState 在 Activity 可能被系统回收前调用。
        outState.putString(StringDecoder.decode(byteArrayOf(), 45), savedMessage)
    }

    /**
     * overridePendingTransition is called right after finish so the fade animation applies to this
     * closing transition.
     */
    open fun finishWithFade() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun initView() {}

    /** 空拦截器：拦截系统返回键 */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 直接消费返回事件，不调用 finish()
        }
    }
}
