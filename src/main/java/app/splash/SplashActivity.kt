/*
 * Reads three intent extras, hides the system UI, then runs two ordered steps in a coroutine. The
 * first step suspends until an ad dialog emits or a permission request reports a back state, or
 * returns at once for any other action. The second step resolves a route from the other two
 * extras, navigates to it and finishes the splash. The three fields are filled in initView before
 * the steps are launched, and both steps read them.
 */
package app.splash

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import core.feature.common.permission.request.result.state.PermissionState
import app.startup.simple.AdLoadingFragment
import app.ads.switchmap.PermissionManager
import app.crash.report.WindowHelper
import core.framework.common.event.keys.PermissionEvents
import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.resume.RouterContext
import app.base.helper.MemoryCache
import app.base.helper.StepRunner
import app.databinding.internal.layout.ListenerBroadcaster
import core.launch.route.link.resolve.LaunchAction
import core.launch.route.link.resolve.LinkResolver
import core.security.strings.codec.decode.StringDecoder
import core.security.strings.codec.decode.StringDecoder2
import core.tracking.lifecycle.activity.registry.ActivityRegistry
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/open/fragment/splash")
class SplashActivity : BaseLazyFragment() {

    /**
     * Chooses the first step's branch; a missing extra becomes "", which matches neither launch
     * action and falls to the else branch.
     */
    private var action: String = ""
    /**
     * Passed with extraData to LinkResolver.resolveKey in the second step.
     */
    private var extraValue: String = ""
    private var extraData: String = ""
    override fun initView() {
        ActivityRegistry.getInstance().register(this)
        action = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 186)) ?: ""
        extraValue = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 153)) ?: ""
        extraData = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), 38)) ?: ""
        WindowHelper.hideSystemUi(window)
        // The steps run inside this scope, so they share its lifetime.
        val coroutineScope = getScope()
        val runner = StepRunner.create()
        // First step: waits for the ad dialog or the permission request to finish
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                when {
                    action == LaunchAction.SHOW_AD.value -> {
                        AdLoadingFragment.create().showAdDialog(supportFragmentManager).subscribeBy {
                            stepContinuation.resume(true)
                        }
                    }

                    action == LaunchAction.REQUEST_PERMISSION.value -> {
                        PermissionManager.requestPermissionOrAsk(
                            this@SplashActivity, StringDecoder.decode(byteArrayOf(), 180)
                        ) {
                            // GRANTED and FORBIDDEN only broadcast an event and leave the step
                            // suspended, so the runner keeps waiting until a BACK_GRANTED or
                            // BACK_FORBIDDEN state is reported.
                            when (it) {
                                PermissionState.GRANTED -> {
                                    ListenerBroadcaster.broadcast(PermissionEvents.grantedEvent())
                                }

                                PermissionState.FORBIDDEN -> {
                                    ListenerBroadcaster.broadcast(PermissionEvents.forbiddenEvent())
                                }

                                PermissionState.BACK_GRANTED, PermissionState.BACK_FORBIDDEN -> {
                                    stepContinuation.resume(true)
                                }

                                else -> {}
                            }
                        }
                    }

                    else -> {
                        // Any other action, including the empty default, lets the second step
                        // start at once.
                        stepContinuation.resume(true)
                    }
                }
            }
        })
        // Second step: opens the resolved route, if there is one, and closes the splash
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                // An empty resolved route does nothing, so no flag is stored and finish is not
                // called here.
                LinkResolver.getInstance().resolveKey(extraValue, extraData) {
                    if (it.isNotEmpty()) {
                        // The flag is stored before navigation begins.
                        MemoryCache.getInstance().put(StringDecoder2.decode(byteArrayOf(), 200), true)
                        val routerContext = RouterContext(this@SplashActivity)
                        val postcard: Postcard = routerContext.router().build(it)
                        // The splash finishes before navigation, which uses the RouterContext's
                        // baseContext rather than this screen.
                        finish()
                        postcard.navigation(routerContext.baseContext)
                    }
                }
                // Returns false whatever the resolve produced.
                return false
            }
        })
        // runSteps is launched only after both steps are added, so it runs them in the order they
        // were added.
        coroutineScope.launch {
            runner.runSteps()
        }
    }

}
