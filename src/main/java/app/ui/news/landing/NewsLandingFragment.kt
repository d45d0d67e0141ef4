/*
 * Shows a landing screen for a scene. It gets an activity-scoped ScenesViewModel, sets the toolbar
 * title from the scene info, and fills two frame layouts with guide content using a layout mode
 * picked once when the fragment is built. Leaving through the back button or the toolbar
 * navigation takes the same path: report an event built from the scene item's selected ids and
 * state, navigate through ARouter, then finish the activity.
 */
package app.ui.news.landing

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base2.VmFragment
import app.model5.Receiver
import app.binding4.LayoutIds
import app.ui.databinding3.AppBarBinding
import app.onboarding.flow.GestureStateHolder
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.feed.model2.GuideMode
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.ListenerBroadcaster
import com.security.strings.cipher.decode.SecondaryStringDecoder
import com.security.strings.cipher.decode.StringDecoder
import com.widget.lib.image.view.options.ImageOptions
import imageAnalysis.core.util.ImageLoader

class NewsLandingFragment : VmFragment<AppBarBinding, ScenesViewModel>() {

    /**
     * Set only through newInstance; it stays null when the fragment is built any other way.
     */
    private var visibilityFlag: Receiver<Boolean>? = null

    /**
     * Runs during construction, before any view exists, so both banners in one instance share the
     * same mode; a recreated fragment may draw a different mode.
     */
    private val layoutMode = buildLayoutMode()

    companion object Factory {
        init {
            // Decoded at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 87)
        }

        fun newInstance(flag: Receiver<Boolean>): NewsLandingFragment {
            return NewsLandingFragment().also {
                it.visibilityFlag = flag
            }
        }
    }

    private fun reportPageView() {
        val guide = this@NewsLandingFragment.viewModel.requireSceneItem()
        val info = guide.info
        val map = HashMap<String, String>()

        val guides = guide.getSelectedIds()
        // Each name is followed by "+", so ids whose names are A and B give "A+B+".
        var names = ""
        guides.forEach { id ->
            names += "${guide.findNameById(id)}+"
        }
        // Only states 201 and 202 add an extra entry; any other state sends just the two common
        // entries.
        when (guide.getState()) {
            201 -> map[StringDecoder.decode(byteArrayOf(), 175)] = names
            202 -> map[StringDecoder.decode(byteArrayOf(), 252)] = StringDecoder.decode(byteArrayOf(), 174)
        }

        map[StringDecoder.decode(byteArrayOf(), 41)] = info.tag
        map[StringDecoder.decode(byteArrayOf(), 171)] = StringDecoder.decode(byteArrayOf(), 239)
        ListenerBroadcaster.broadcastEvent(SecondaryStringDecoder.decode(byteArrayOf(), 102), map)
    }

    /**
     * Enabled from creation, so it handles every back press while registered, on the same exit
     * path as the toolbar button.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportPageView()
            ARouter.getInstance()
                        .build(SecondaryStringDecoder.decode(byteArrayOf(), 132)).navigation()
            requireActivity().finish()
        }
    }

    // One of the enabled modes is picked at random; the default one when none is enabled.
    private fun buildLayoutMode(): GuideMode {
        // Modes are added in a fixed order, but the pick below is random, so the order does not
        // favour any mode.
        val flags = mutableListOf<GuideMode>()
        if (GestureStateHolder.getFlags().isHeaderShown()) {
            flags.add(GuideMode.FIRST)
        }
        if (GestureStateHolder.getFlags().isFooterShown()) {
            flags.add(GuideMode.SECOND)
        }
        if (!AppProxy.isPrivacyAccepted()) {
            flags.add(GuideMode.THIRD)
        }
        // randomOrNull gives null for an empty list, which selects FOURTH.
        return flags.randomOrNull() ?: GuideMode.FOURTH
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_news
    }

    private fun setupBanners() {
        val guide = this@NewsLandingFragment.viewModel.requireSceneItem()
        guide.showPage(
            requireActivity(), binding.frameLayout, layoutMode
        )
        // Both calls get the same layoutMode, so the top and bottom areas always use the same
        // mode.
        val bottomGuide = this@NewsLandingFragment.viewModel.requireSceneItem()
        bottomGuide.showFragment(
            requireActivity(), binding.secondFrameLayout, layoutMode
        )
    }

    override fun loadData() {
        // The safe call skips registration when the fragment is not attached to an activity.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        ImageLoader.load(binding.daysItem.rootLayout, ImageOptions.create(requireContext()))
        binding.daysItem.headerToolbar.let { tb ->
            tb.title = this@NewsLandingFragment.viewModel.sceneInfo.title
            tb.setNavigationOnClickListener {
                reportPageView()
                ARouter.getInstance()
                        .build(SecondaryStringDecoder.decode(byteArrayOf(), 154)).navigation()
                requireActivity().finish()
            }
        }

        setupBanners()
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the activity, so fragments of the same activity that ask for ScenesViewModel
        // through this provider share one instance.
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(
            ScenesViewModel::class.java
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
