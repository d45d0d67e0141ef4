/*
 * Shows guide bubbles anchored to a view and reports a fragment lookup result to a caller.
 * startScaleFlow and openScaleSettings each register a menu item with ItemRegistry. That item's
 * action shows a guide in viewModelScope and builds a bubble whose callbacks click the view, log
 * events and start or stop a pulse animation. Both flows share the controller field: each new
 * bubble releases the previous one, and onCleared releases the last. isScaleAvailable reads remote
 * config, and requestScaleStatus passes a success or error Tagged to the Receiver.
 */
package app.news.scale.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.animation.lifecycle.LifecycleAnimator
import app.animation.lifecycle.createPulse
import app.config.model.RemoteConfig
import app.main.dazibao.guide.binding.GuideBubbleFactory
import app.guide.overlay.GuideHelper
import app.model3.MenuItem2
import app.model5.Receiver
import app.model5.Tagged
import app.nav.route.RouterImpl
import app.registry.ItemRegistry
import app.storage.prefs.PrefsStore
import app.storage.prefs.DebugController
import app.strings.decode.StringDecoder
import app.strings.decode.StringDecoder2
import app.throttle.resume.ResumeThrottle
import app.ui.base2.BaseViewModel
import app.ui.binder.AdStatTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

class NewsScaleViewModel : BaseViewModel() {

    companion object {
        init { StringDecoder2.decode(byteArrayOf(), 149) }
    }

    /**
     * Holds whichever bubble was shown last by either flow, so it can be released when replaced or
     * when the view model is cleared.
     */
    private var controller : AdStatTracker? = null

    /**
     * Keeping the delegate means the throttle is created only on the first read of state, such as
     * when the settings bubble is clicked.
     */
    private val stateDelegate = lazy { ResumeThrottle() }
    val state: ResumeThrottle by stateDelegate

    override fun onCleared() {
        super.onCleared()
        controller?.release()
    }

    fun startScaleFlow(activity: FragmentActivity, view: View) {
        val busRegister = ItemRegistry.instance
        busRegister.register(MenuItem2(4) {
            GuideHelper.showGuide(viewModelScope, view) {
                // Both the focus and final callbacks capture animator, so the pulse started in one
                // can be stopped in the other.
                var animator: LifecycleAnimator? = null
                // Releasing before reassigning keeps an earlier bubble from either flow from
                // staying attached with no reference left to it.
                controller?.release()
                controller = GuideBubbleFactory.createGuideBubblePair(
                    activity,
                    view,
                    {
                        // The click and blur callbacks both stamp lastSeenTime with the current
                        // epoch milliseconds.
                        PrefsStore.instance.lastSeenTime = System.currentTimeMillis()

                        view.performClick()
                        DebugController.logOpen()
                   },
                    {
                        DebugController.logClose()
                    }, {
                        PrefsStore.instance.lastSeenTime = System.currentTimeMillis()
                        controller?.release()
                        DebugController.logBlur()
                    }, {
                        animator = view.createPulse(activity.lifecycle)
                        DebugController.logFocus()
                    }, {
                        animator?.stop()
                    }
                )
            }
            // The guide itself runs later in viewModelScope; this returns true as soon as it is
            // scheduled.
            true
        })
    }

    fun isScaleAvailable(): Boolean {

        val config = RemoteConfig.config
        val msgConfig = config
            ?.msgConfig

        // A null config, a null msgConfig or a default SDK type all give false; only a non-default
        // type gives true.
        val isNotDefault = msgConfig?.isSdkTypeDefault()?.not() ?: false

        return isNotDefault
    }

    fun requestScaleStatus(
        activity: FragmentActivity,
        key: String,
        callback: Receiver<Tagged<Fragment>>
    ) {
        val routerNameOrEmpty = RouterImpl.getInstance().createRequest(0, StringDecoder.decode(byteArrayOf(), 220))
        // A null request becomes an error Tagged, so the callback is called exactly once on either
        // path.
        if (routerNameOrEmpty != null) {
            val value: Tagged<Fragment> = Tagged.success(routerNameOrEmpty)
            callback.accept(value)
        }else {
            val emptyData: Tagged<Fragment> = Tagged.error(message = StringDecoder.decode(byteArrayOf(), 2))
            callback.accept(emptyData)
        }
    }

    fun openScaleSettings(activity: FragmentActivity,view: View){
        val registry = ItemRegistry.instance
        registry.register(MenuItem2(5) {

            GuideHelper.showGuide(viewModelScope,view) {
                controller?.release()

                // Keeping the auto-dismiss job lets the final callback cancel it, so the delayed
                // release cannot close a bubble created after this one.
                var guideJob: Job? = null
                var animator: LifecycleAnimator? = null
                controller = GuideBubbleFactory.createGuideBubble(
                    activity,
                    view,
                    {

                        view.performClick()

                        DebugController.reportEvent(
                            state.triggerCount.toString()
                        )
                    }, {

                        animator = view.createPulse(activity.lifecycle)

                        // Dismiss the bubble automatically after five seconds
                        guideJob = viewModelScope.launch {
                            delay(5000)
                            controller?.release()
                        }

                    }, {
                    animator?.stop()
                    guideJob?.cancel()
                }
                )
            }

            true
        })
    }
}
