/*
 * Hosts a two-tab screen with a start button and three Lottie animations, driven by two view
 * models. PageIndex holds the selected tab index. Its indexState restyles the two tab views and is
 * copied into dustState. CameraHomeViewModel receives the fragment's lifecycle, the tab and start
 * clicks, and five stage callbacks that switch the views between the idle, running and finished
 * layouts. setupViews wires the title, the animations and the click handlers in that order. It may
 * then start processing at once if a cached flag is true.
 */
package app.dust.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.helper.MemoryCache
import app.image.ui.theme.ThemeColors
import app.text.encoding.StringDecoder as LogHelper
import app.ui.base2.VmFragment
import app.model5.Receiver
import app.ui.banner.session.ActionType
import app.scenes.lib.R
import app.ui.databinding3.AbstractMainPageBinding
import app.device.net.PairLogger
import app.storage.EventTracker
import app.json.CameraHomeViewModel
import app.json.LottieController
import app.magnifier.viewmodel.PageIndex
import app.magnifier.viewmodel.ViewModelFactory
import app.ads.switchmap.PermissionManager
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import ooO0ooO.o000000O.o0oOOOoo.o000000O

/**
 * Registers the fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/new_tools/dust")
class DustFragment :
    VmFragment<AbstractMainPageBinding, PageIndex>() {

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached; the same
     * instance then gets the lifecycle events, the clicks and the stage callbacks.
     */
    private val cameraHomeViewModel by lazy {
        CameraHomeViewModel(requireContext())
    }

    /**
     * Set by the success callback and never cleared here; it stops the last callback from
     * restoring the selectable layout after a success.
     */
    private var isSuccess = false
    /**
     * The last tab chosen by click (0 for footerText, 1 for bottomText), kept so vibration happens
     * only when the tab really changes.
     */
    private var selectedTab = 0

    override fun initData() {
        // The observer follows the fragment's lifecycle, not the view's.
        lifecycle.addObserver(cameraHomeViewModel)
        PermissionManager.setCallback(StringDecoder.decode(byteArrayOf(), 247))
    }

    override fun observeData() {
        super.observeData()

        val views = binding
        // Each index restyles both tabs. The tab whose number matches gets the select drawable and
        // white text, and the other gets the normal drawable and a parsed color. For example, 1
        // selects bottomText and resets footerText.
        viewModel.indexState.observe(this) { integer ->
            EventTracker.reportFocus()

            dustState = integer
            views.footerText.background = ContextCompat.getDrawable(
                requireContext(),
                if (integer == 0) R.drawable.shape_dust_change_select
                else R.drawable.shape_dust_change_normal
            )
            views.footerText.setTextColor(
                if (integer == 0) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 79))
            )
            views.bottomText.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    if (integer == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
                )
            views.bottomText.setTextColor(
                if (integer == 1) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 105))
            )
        }
    }

    override fun getBindingLayoutId(): Int = R.layout.dust_fragment

    /**
     * Scoped to this fragment, so repeated calls return the same PageIndex, which ViewModelFactory
     * builds the first time.
     */
    override fun createViewModel(): PageIndex {
        return ViewModelProvider(this, ViewModelFactory())
            .get(PageIndex::class.java)
    }

    /**
     * Read only through a safe call, so while null, CLICK and CONFIRM results do nothing.
     */
    private var clickFeedback: Receiver<Boolean>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        LottieController.release(binding.lottieThree)
    }

    /**
     * Starts at 1 and afterwards mirrors the latest indexState value; only the title click reads
     * it.
     */
    private var dustState = 1
    /**
     * With true it uses white and the select drawable and shows contentLayout; with false it uses
     * the theme accent color and the normal drawable and hides contentLayout with GONE. In both
     * cases it clears the subtitle and resets the title text.
     */
    private fun updateSelectionUi(views: AbstractMainPageBinding, selected: Boolean) {
        val colorAccent = ThemeColors.accentTextColor(requireContext())
        val headerLayout = views.headerLayout

        // Passes the header layout and the chosen color to o000000O.o0oOOOoo.
        o000000O.o0oOOOoo(
            headerLayout,
            if (selected) Color.WHITE else colorAccent
        )

        // Update shape and text for titleText
        val bgRes =
            if (selected) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal

        views.titleText.background = ContextCompat.getDrawable(requireContext(), bgRes)
        views.titleText.setTextColor(if (selected) Color.WHITE else colorAccent)

        // Subtitle text and title
        views.subtitleText.text = ""

        views.titleText.text = StringDecoder.decode(byteArrayOf(), 21)
        // Content visibility
        views.contentLayout.visibility = if (selected) View.VISIBLE else View.GONE
    }

    private fun bindAnimations(views: AbstractMainPageBinding) {

        LottieController.play(views.lottieThree, StringDecoder.decode(byteArrayOf(), 24))

        LottieController.play(views.lottieOne, TextDecoder.decode(byteArrayOf(), 207))
        // Played and then stopped at once, so lottieOne is loaded but held still.
        LottieController.stop(views.lottieOne)

        val lottieTwo = views.lottieTwo

        // The trailing block runs the permission request; hasPermission is read before the request
        // and logged with the result type.
        LottieController.play(lottieTwo, TextDecoder.decode(byteArrayOf(), 119), 0) {
            var hasPermission = PermissionManager.hasPermission(StringDecoder.decode(byteArrayOf(), 75))

            PermissionManager.requestPermission(
                requireContext(),
                TextDecoder.decode(byteArrayOf(), 70),
                false
            ) { type ->

                PairLogger.warn(
                    StringDecoder.decode(byteArrayOf(), 52),
                    LogHelper.getPrefix() + StringDecoder.decode(byteArrayOf(), 247) + type +
                        TextDecoder.decode(byteArrayOf(), 208) + hasPermission
                )
                // PURCHASE and ERROR are reported to EventTracker, CLICK and CONFIRM notify
                // clickFeedback, and any other type is ignored.
                when (type) {
                    ActionType.PURCHASE -> EventTracker.reportPurchase(StringDecoder.decode(byteArrayOf(), 65))
                    ActionType.ERROR -> EventTracker.reportError(StringDecoder.decode(byteArrayOf(), 96))
                    ActionType.CLICK, ActionType.CONFIRM -> clickFeedback?.accept(true)
                    else -> {}
                }

            }
        }
    }

    private fun bindActions() {
        val views = binding

        views.titleBar.setActions({
            // Finishes the host activity, not only this fragment.
            requireActivity().finish()
        })

        views.footerText.setOnClickListener {
            // Vibrates only when switching away from tab 1, but setIndex runs on every tap.
            if (selectedTab == 1) {
                cameraHomeViewModel.vibrateDefault()
                selectedTab = 0

            }
            viewModel.setIndex(0)
        }

        views.bottomText.setOnClickListener {
            if (selectedTab == 0) {
                cameraHomeViewModel.vibrateDefault()
                selectedTab = 1

            }
            viewModel.setIndex(1)
        }

        views.titleText.setOnClickListener {
            // Advancing state without the vibration that the cached auto-start adds.
            cameraHomeViewModel.advanceState()

            if (dustState == 0) {
                EventTracker.reportStart()

            } else {
                EventTracker.reportStart()
            }
        }

        // Start processing logic
        cameraHomeViewModel.setCallbacks(
            {
                // Start stage: locks the selectable layout, hides lottieOne and stops lottieThree.
                updateSelectionUi(views, false)
                views.lottieOne.visibility = View.GONE
                LottieController.stop(views.lottieThree)
                LottieController.release(views.lottieOne)
            },
            { progress ->
                views.subtitleText.text = "$progress%"
                views.titleText.text = TextDecoder.decode(byteArrayOf(), 95)
            },
            {
                isSuccess = true
                views.subtitleText.text = StringDecoder.decode(byteArrayOf(), 154)

                // INVISIBLE keeps the title's space in the layout while listLayout appears.
                views.titleText.visibility = View.INVISIBLE
                views.lottieThree.visibility = View.GONE
                views.listLayout.visibility = View.VISIBLE
                LottieController.release(views.lottieThree)
                LottieController.stop(views.lottieTwo)
            },
            {
                views.titleText.text = TextDecoder.decode(byteArrayOf(), 71)
                LottieController.reset(views.lottieThree)
            },
            {
                // Restores the selectable layout only when no success was recorded.
                if (!isSuccess) {
                    updateSelectionUi(views, true)
                }
            }
        )

        // A cached true flag starts the process right away
        val shouldStart = MemoryCache.getInstance().get(StringDecoder.decode(byteArrayOf(), 180)) as? Boolean
        // The as? cast gives null for a missing or non-Boolean entry, so only a stored true starts
        // processing; it runs after the callbacks above are registered.
        if (shouldStart != null && shouldStart) {
            cameraHomeViewModel.vibrateDefault()
            cameraHomeViewModel.advanceState()
        }
    }

    override fun setupViews() {
        val views = binding

        views.titleBar.setTitle(TextDecoder.decode(byteArrayOf(), 111))
        // bindAnimations runs before bindActions, so the animations are set up before the
        // callbacks that stop or release them are registered.
        bindAnimations(views)
        bindActions()
    }

    companion object {
        // Runs the decoders once when the class is loaded
        init {
            // Runs once when the class is initialized; the decoded results are discarded.
            StringDecoder.decode(byteArrayOf(), 21)
            TextDecoder.decode(byteArrayOf(), 113)
            TextDecoder.decode(byteArrayOf(), 52)
        }
    }

}
