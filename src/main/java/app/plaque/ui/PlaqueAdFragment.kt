package app.plaque.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ads.nativead.binder.LottieHolder
import app.ad.analytics.EventManager
import app.navigation.setDebouncedClickAction
import androidx.lifecycle.lifecycleScope
import app.ui.binding.UnlockAdVideoBinding
import ad.config.model.KeyValueList
import app.base.helper.MemoryCache
import app.base3.ActivityTracker
import app.cache.pages2.PopupDispatcher
import app.device.session.ConfigProvider
import app.feed.config.HomeConfigService
import app.intent.util.Navigator
import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.BindingFragment
import app.lifecycle.queue.ScreenUtil
import app.lifecycle.text.AppStrings
import app.nav.host.ViewGroupHost
import app.text.encoding.StringDecoder
import app.text.encoding.TextDecoder
import app.ui.banner.session.ActionType
import app.ui.banner.session.StateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows an ad entry in the video container after a one-second delay, passes each reported state to
 * the optional listener, and closes the screen on failure, completion or a tap on the close image.
 */
class PlaqueAdFragment : BindingFragment<UnlockAdVideoBinding>() {
    /**
     * Set only by newInstance and not saved in the arguments, so after the system recreates the
     * fragment it is null and every callback is skipped by the safe calls.
     */
    private var stateListener: StateListener? = null
    /**
     * Kept like stateListener, outside the Bundle; when null, the show event is sent with an empty
     * parameter map.
     */
    private var adParams: KeyValueList? = null
    /**
     * Stays false until onActivityCreated reads it, so an early finishAd from a missing tag always
     * passes false.
     */
    private var clearTask = false

    private fun bindCloseButton() {
        // A tap ends the ad at once and calls no listener method.
        binding.imageView.setDebouncedClickAction {
            finishAd()
        }
    }

    // Closes the host screen, then clears the task unless the home config turns that off.
    private fun finishAd() {
        // A BaseActivity host is closed through closeScreen, any other host is finished directly,
        // and a null activity gets neither.
        when (val activity = activity) {
            is BaseActivity -> {
                activity.closeScreen()
            }
        }

        if (activity !is BaseActivity) {
            activity?.finish()
        }

        val homeConfigService =
            Navigator.navigate(StringDecoder.decode(ByteArray(0), 94)) as HomeConfigService?
        val shouldFinish = homeConfigService?.getClearTaskAfterSenseFinished() ?: true
        if (shouldFinish) {
            ActivityTracker.instanceLazy.finishActivities(clearTask)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a tag there is nothing to show, so the fragment closes and skips the event, the
        // layout change and the ad setup.
        val tag = arguments?.getString(ARG_KEY) ?: run {
            finishAd()
            return
        }

        // A missing or non-Boolean cache value leaves clearTask false.
        clearTask = MemoryCache.getInstance().get(
            TextDecoder.decode(ByteArray(0), 208)
        ) as? Boolean ?: false

        // Sent on every onActivityCreated, before the ad has loaded, so it does not depend on the
        // ad succeeding.
        EventManager.send(AppStrings.plaqueShowEvent(), adParams?.toParamMap().orEmpty())

        // If the root has no layout params yet, this block is skipped and the width stays as
        // inflated.
        binding.root.layoutParams?.apply {
            width = ScreenUtil.getScreenWidth()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            // The params are assigned back and layout is requested so that the new width takes
            // effect.
            binding.root.layoutParams = this
            binding.root.requestLayout()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The wait runs in lifecycleScope, so if the fragment is destroyed within the second,
            // no entry is created.
            delay(1000L)
            PopupDispatcher.Companion.instance.createEntry(
                tag,
                ViewGroupHost(binding.videoContainer),
                viewLifecycleOwner,
                { it.owner = LottieHolder() }
            ) {
                ConfigProvider.config.info(TAG + " ${AppStrings.resultLog()}$it")
                // Only these four types trigger a callback; any other type is just logged above.
                when (it.source) {
                    ActionType.LOADING -> {
                        ConfigProvider.config.info(TAG + " ${AppStrings.loadingLog()} ")
                        stateListener?.onLoading()
                    }

                    ActionType.SUCCESS -> {
                        ConfigProvider.config.info(TAG + " ${
                            AppStrings.successLog()
                        } ")
                        stateListener?.onSuccess()
                    }

                    ActionType.FAILURE -> {
                        ConfigProvider.config.info(
                            TAG + StringDecoder.decode(ByteArray(0), 194) +
                                AppStrings.failureLog() + " "
                        )
                        stateListener?.onFailure()
                        finishAd()
                    }

                    ActionType.COMPLETE -> {
                        ConfigProvider.config.info(TAG + " ${
                            AppStrings.completeLog()
                        } ")
                        // The listener runs before finishAd, while the host activity is still
                        // attached.
                        stateListener?.onComplete()
                        finishAd()
                    }

                    else -> {}
                }
            }
        }
        // Bound right after the launch, without waiting for the delay, so the user can close
        // during the wait.
        bindCloseButton()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UnlockAdVideoBinding {
        return UnlockAdVideoBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = AppStrings.plaqueTag()
        val ARG_KEY = AppStrings.plaqueArgKey()

        fun newInstance(
            tag: String,
            adParams: KeyValueList,
            callback: StateListener?
        ): PlaqueAdFragment {
            val fragment = PlaqueAdFragment()
            val bundle = Bundle().apply {
                // Only the tag goes into the Bundle, so it is the only value that survives
                // recreation.
                putString(ARG_KEY, tag)
            }
            fragment.arguments = bundle
            fragment.stateListener = callback
            fragment.adParams = adParams
            return fragment
        }
    }
}
