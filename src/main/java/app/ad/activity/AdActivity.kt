/*
 * Shows one ad unit full-screen, with the request passed through static companion state rather
 * than intent extras. startActivity stores the Params and an optional callback, then launches the
 * screen, and setupData runs loadAd, which reads the stored Params and asks PopupDispatcher to
 * fill the ad frame. Each ad event goes through handleAdEvent, which forwards it to the callback
 * and hides the loading layout on LOADED or closes on CLOSE or FINISH. onDestroy sends a final
 * FINISH event if the Params are still the ones this screen loaded, then clears the shared state.
 */
package app.ad.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.ooo00000
import ads.databinding.AdLoadingBinding
import app.ui.base3.DefaultApiViewModel
import app.files.theme.KeyProvider
import app.files.theme.WindowUtils
import app.cache.pages2.PopupDispatcher
import app.ads.core.ad.loader.view.FrameAdContainer
import app.ads.core.R
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import app.cache.pages.model.Slot
import app.model5.Receiver
import app.ui.base.binding.BaseVmActivity

class AdActivity : BaseVmActivity<AdLoadingBinding, DefaultApiViewModel>() {
    /**
     * Equality and hash use only adUnitId, so two Params for the same unit compare equal even when
     * their flags or URLs differ.
     */
    class Params(val adUnitId: String) {
        var enabled: Boolean = true
        var clickUrl: String? = null
        var fallbackUrl: String? = null
        var loaded: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (adUnitId != other.adUnitId) return false
            return true
        }

        override fun hashCode(): Int {
            return adUnitId.hashCode()
        }

        override fun toString(): String {
            return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 151) +
                adUnitId + ")"
        }
    }

    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 222)
        }

        /**
         * Only one pending request is held at a time, and each startActivity call overwrites it.
         */
        private var pendingParams: Params? = null

        private var resultCallback: Receiver<Slot<Session>>? = null

        fun configureView(params: Params, holder: Session) {
            holder.owner = ooo00000()
            val clickText = params.clickUrl
            val fallbackText = params.fallbackUrl
            // The header is added only when both URLs are non-null and non-empty; if either is
            // missing, neither is used.
            if (!clickText.isNullOrEmpty() && !fallbackText.isNullOrEmpty()) {
                holder.putHeader(clickText, fallbackText)
            }
        }

        fun handleAdEvent(
            activity: AdActivity,
            params: Params,
            event: Slot<Session>,
        ) {
            KeyProvider.info(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 143),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 53) + event,
            )
            // Once the screen is closing, events are dropped before the callback sees them.
            if (activity.isFinishing || activity.isDestroyed) return

            val callback = resultCallback
            // The callback receives every event, LOADED included, before the screen reacts to it.
            callback?.accept(event)

            when (event.source) {
                ActionType.LOADED -> {
                    activity.binding.loadingLayout.visibility = View.GONE
                    params.loaded = true
                }

                ActionType.CLOSE, ActionType.FINISH -> {
                    // Clearing the callback here stops onDestroy from sending a second FINISH
                    // event.
                    resultCallback = null
                    activity.finish()
                }

                else -> {}
            }
        }

        fun startActivity(context: Context, params: Params, callback: Receiver<Slot<Session>>?) {
            pendingParams = params
            // A null callback leaves any previously stored callback in place rather than clearing
            // it.
            callback?.let { resultCallback = it }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var resumedOnce = false

    // The params this screen loaded; only while they are still pending does its end report and clear them.
    private var loadedParams: Params? = null

    fun loadAd() {
        val params = pendingParams
        loadedParams = params
        val adUnitId = params?.adUnitId
        // If the Params exist but adUnitId is empty, they still match loadedParams, so onDestroy
        // reports FINISH with the not-loaded reason. If there are no Params, onDestroy reports
        // nothing.
        if (params == null || adUnitId.isNullOrEmpty()) {
            KeyProvider.info(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 174),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 180) +
                    params +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 114) +
                    adUnitId +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 195),
            )
            finish()
            return
        }

        PopupDispatcher.instance.createEntry(
            adUnitId,
            FrameAdContainer(binding.adLayout),
            this,
            { holder ->
                configureView(params, holder)
            },
            { event ->
                handleAdEvent(this@AdActivity, params, event)
            },
        )
    }

    override fun getLayoutId(): Int = R.layout.api_activity_ad

    override fun createViewModel(): DefaultApiViewModel {
        // ViewModelProvider returns the same instance after a configuration change instead of
        // creating a new one.
        val newViewModel = ViewModelProvider(this)[DefaultApiViewModel::class.java]
        return newViewModel
    }

    override fun setupData(savedInstanceState: Bundle?) {
        loadAd()
    }

    override fun setupObservers() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The report is skipped if a later startActivity replaced pendingParams, because the newer
        // screen owns them, or if this is only a configuration-change recreation, which reloads
        // the same Params.
        if (pendingParams !== loadedParams || isChangingConfigurations) return
        val params = pendingParams
        val callback = resultCallback
        if (params != null && callback != null) {
            // The reason text depends only on whether LOADED was seen for these Params.
            val reason = if (params.loaded) {
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 120)
            } else {
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 219)
            }
            callback.accept(
                Slot(Session(params.adUnitId), ActionType.FINISH, reason)
            )
        }
        pendingParams = null
        resultCallback = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This reloads from pendingParams, which the startActivity call that delivered this intent
        // has just replaced.
        setupData(null)
    }

    override fun onResume() {
        super.onResume()
        // Any resume after the first one closes the screen.
        if (resumedOnce) {
            finish()
            return
        }
        resumedOnce = true
    }

    override fun setupListeners() {
        WindowUtils.setImmersive(window)
        actionBar?.hide()
        supportActionBar?.hide()

        val params = pendingParams
        // When Params are disabled, the loading overlay is hidden immediately instead of waiting
        // for LOADED.
        if (params != null && !params.enabled) {
            binding.loadingLayout.visibility = View.GONE
        }
    }
}
