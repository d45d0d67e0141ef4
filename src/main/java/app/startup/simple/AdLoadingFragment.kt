/*
 * Shows an ad popup and reports the outcome as a negative result code through IntegerFragmentHost:
 * -1 for cancel, -2 for failure and -3 for a timeout or an unusable state. onActivityCreated first
 * arms a 5-second timeout job and then observes the shared ad state. The first emission cancels
 * that job and either binds the popup content or gives up. On failure, timeout or a non-default
 * state, the fragment posts its code and removes itself.
 */
package app.startup.simple

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.base.helper.TimeoutCont
import app.base.view.ImageViewHelper
import app.cache.pages2.PopupDispatcher
import app.cache.pages2.RequestConfig
import app.databinding.internal.layout.ListenerBroadcaster
import app.lifecycle.queue.BindingFragment
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.TimeGate
import app.model5.Receiver
import app.model5.Tagged
import app.cache.pages.model.AdRequestPackage
import app.ui.binding2.PrefsCache
import app.ui.fragment.host.IntegerFragmentHost
import compat.view.background.BackgroundCompat

class AdLoadingFragment : BindingFragment<PrefsCache>() {
    /**
     * Built lazily on first use with this fragment as owner; every result code and the display
     * call go through it.
     */
    private val viewModel: IntegerFragmentHost by lazy { IntegerFragmentHost(this) }

    /**
     * Null until onActivityCreated arms it, so the observer guards its cancel with a safe call.
     */
    private var timeoutHandler: TimeoutCont.Drone? = null

    override fun createBinding(i: LayoutInflater, v: ViewGroup?): PrefsCache = PrefsCache.inflate(i, v, false)

    /**
     * Adds this fragment over the activity's root content view, android.R.id.content, through the
     * host.
     */
    fun showAdDialog(fragmentManager: FragmentManager) = viewModel.showFragmentInContainer(fragmentManager, android.R.id.content, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 70), this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ListenerBroadcaster.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 207))
        // Reports -3 unless the ad state arrives within 5 seconds and cancels this job
        timeoutHandler = TimeoutCont(initView()).createJob(5000, Runnable {
            if (TimeGate.isReached(1)) LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 215).toString())
            viewModel.postResult(-3)
        })
        // Observation starts after the timeout job is stored, so even an immediate emission finds
        // a job to cancel.
        observeAdState()
    }

    private fun showContent() {
        // Each action from the popup entry bound to flashOn picks a branch. IMAGE paints a white
        // background and refreshes the image. CANCEL posts -1 without removing the fragment.
        // FAILURE and TIMEOUT post -2 and -3 and remove it. Any other action is ignored.
        PopupDispatcher.getInstance().attachToView(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 72), binding.flashOn, viewLifecycleOwner, Receiver {
            if (TimeGate.isReached(1)) LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 80) + it.source)
            when (it.source) {
                AdRequestPackage.ActionType.IMAGE -> {
                    BackgroundCompat.setBackground(binding.flashOn, ColorDrawable(Color.WHITE))
                    ImageViewHelper.update(binding.imageView)
                }
                AdRequestPackage.ActionType.CANCEL -> viewModel.postResult(-1)
                AdRequestPackage.ActionType.FAILURE -> {
                    if (TimeGate.isReached(3)) LogWrapper.warn(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 83).toString())
                    viewModel.postResult(-2)
                    removeFragment()
                }
                AdRequestPackage.ActionType.TIMEOUT -> {
                    viewModel.postResult(-3)
                    removeFragment()
                }
                else -> {}
            }
        })
    }

    private fun observeAdState() {
        // Scoped to viewLifecycleOwner, so delivery stops once the view is destroyed. Only a
        // default state leads to showContent.
        RequestConfig.getInstance().pageSlots.observe(viewLifecycleOwner, Observer<Tagged<AdRequestPackage.LabelIndex>> { state ->
            timeoutHandler?.cancel()
            if (state.isDefault()) showContent()
            else {
                viewModel.postResult(-3)
                removeFragment()
            }
        })
    }

    companion object Factory {
        fun create() = AdLoadingFragment().apply {
            // An empty arguments Bundle is attached, so arguments is non-null after create.
            arguments = Bundle()
        }
    }

    private fun removeFragment() {
        // parentFragmentManager throws when the fragment is not attached; that becomes null and
        // the removal is skipped.
        val fragmentManager = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        if (fragmentManager != null) {
            val ft = fragmentManager.beginTransaction()
            ft.remove(this)
            // commit() schedules the removal on the manager's queue rather than running it at
            // once.
            ft.commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
