/*
 * Shows a popup scene as a title, a description, an action button with an overlay anchored to it,
 * and a four-column grid of at most four items. The scene comes from a view model built from the
 * hosting activity. On resume, bindState either fills the views or reports false through the
 * pending callback. A click on the button broadcasts the view model's params with one extra entry
 * and then reports true. The callback fires at most once.
 */
package app.ui.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.delay.PopupScenesViewModel
import app.common.adapter.HomeTabAdapter
import app.common.text.DateFormats
import app.common.text.TextCipher
import app.data.dao.ShortcutInfo
import app.transition.shared.LottieOverlay
import app.lifecycle.queue.BindingFragment
import app.lifecycle.source.StringDecoder
import app.model5.PairConsumer
import app.popup.manager.model.ApkUselessPopupScenes
import app.scene.adapter.ApkSceneAdapter
import app.ui.binding.ScenesPreApkBinding
import app.databinding.internal.layout.ListenerBroadcaster
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import o0ooo.ooooO0oO.o0oOo0OO

class ListFragment : BindingFragment<ScenesPreApkBinding>() {

    private val viewModel by lazy {
        // Built from requireActivity(), so the fragment must be attached when this is first read;
        // being lazy, that first read happens in onResumeReady or on a button click.
        o0oOo0OO(requireActivity()).o0oOOOoo(PopupScenesViewModel::class.java)
    }
    private val adapter by lazy {
        HomeTabAdapter().also {
            // Registers ApkSceneAdapter as the renderer for ShortcutInfo items.
            it.pageLists(ShortcutInfo::class, ApkSceneAdapter())
        }
    }
    private val sharedModel by lazy { LottieOverlay(TextCipher.decode(byteArrayOf(), 189), DateFormats.decode(byteArrayOf(), 211), true, this) }

    /**
     * Holds the view returned by showAt so onDestroyView can pass it to removeFromParent; it stays
     * null if the overlay was never shown.
     */
    private var anchorView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ScenesPreApkBinding.inflate(inflater, container, false)


    /**
     * Set only through newInstance, so a fragment built with the plain constructor never reports a
     * result.
     */
    private var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 210)
        }

        fun newInstance(callback: PairConsumer<Fragment, Boolean>): ListFragment {
            return ListFragment().also {
                it.pendingCallback = callback
            }
        }
    }

    /**
     * Clearing after accept makes this one-shot: after bindState reports false, a later button
     * click reports nothing.
     */
    fun invokeCallback(result: Boolean) {
        pendingCallback?.accept(this, result)
        pendingCallback = null
    }


    /**
     * setupRecyclerView runs even when bindState has already reported false.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        bindState()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // toMutableMap gives a copy, so the extra entry never reaches the view model's
        // popupParams.
        binding.button.setOnClickListener {
            ListenerBroadcaster.broadcastEvent(StringDecoder.getPreview(),
                viewModel.popupParams.toMutableMap().apply {
                    put(DateFormats.decode(byteArrayOf(), 110), DateFormats.decode(byteArrayOf(), 121))
                })
            invokeCallback(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedModel.removeFromParent(anchorView)
    }

    private fun showItems(data: List<ShortcutInfo>) {
        // Attaches the adapter only on the first call.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // at most the first four items are shown
        val n = if (data.size >= 4) data.subList(0, 4) else data
        // Seven items are cut to subList(0, 4), which is a view into data; three items are passed
        // as they are.
        adapter.setItems(n)
        adapter.notifyDataSetChanged()
    }


    private fun bindState() {
        val scenes = viewModel.scene
        // Any other scene reports false and leaves the text views and grid empty.
        if (scenes !is ApkUselessPopupScenes) {
            invokeCallback(false)
            return
        }
        binding.descView.text = viewModel.scene.draft.footer
        binding.titleView.text = viewModel.scene.draft.title
        binding.button.text = viewModel.scene.draft.body
        // show the overlay now if the button is laid out, otherwise after its next layout
        (binding.button.takeIf { ViewCompat.isLaidOut(it) && !it.isLayoutRequested } ?: binding.button.run {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire only once.
                    v.removeOnLayoutChangeListener(this)
                    // Checked again because the fragment may be hidden by the time the layout pass
                    // arrives.
                    if (isVisible)
                        anchorView = sharedModel.showAt(binding.rootLayout, binding.button, size = 130f)
                }
            })
            null
        })?.let {
            if (isVisible)
                anchorView = sharedModel.showAt(binding.rootLayout, binding.button, size = 130f)
        }
        val data = scenes.uselessApkList
        // A null list leaves the grid with no adapter.
        if (data != null) {
            showItems(data)
        }

    }
}
