/*
 * Shows a full-screen animated popup described by a Parcelable dialog model passed in the
 * arguments. onActivityCreated stores that model in the activity-scoped DialogState, then initAnim
 * loads its animation source keyed by an uppercase hex digest of the source. The callback given to
 * o0OOO0O0 hides the progress bar, starts the optional auto-close timer and the overlay, and wires
 * up the controls. Tapping the animation opens the dialog's link when present, and each close path
 * ends in closeScreen2, which cancels the timer job and finishes the host activity.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.util.meta.pkg.PackageUtil
import app.device.session.ConfigProvider
import app.transition.shared.LottieOverlay
import app.intent.util.UrlOpener
import app.lifecycle.queue.BindingFragment
import app.model5.Receiver
import app.plaque.ui.DialogState
import app.plaque.ui.GateFactory
import app.feature.screens.home.flow.routing.handler.model.Dialog as PopupData
import app.text.codec.StringCipher
import app.text.codec.StringCodec
import app.ui.binding.AminSceneFragmentBinding
import imageAnalysis.util.DensityUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.bits.and

class AnimFragment : BindingFragment<AminSceneFragmentBinding>() {

    companion object {
        fun newInstance(
            data: PopupData,
            decider: Receiver<Int>,
        ) = AnimFragment().apply {
            arguments = Bundle().apply {
                putParcelable(StringCodec.decode(byteArrayOf(), 92), data)
            }
            intDecider = decider
        }
    }
    private var intDecider: Receiver<Int>? = null
    private var animationJob: Job? = null
    private var animView: View? = null
    /**
     * Scoped to the activity through GateFactory, so the dialog model is shared with anything else
     * using that activity's DialogState; lazy so requireActivity is only called once the fragment
     * is attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), GateFactory()).get(DialogState::class.java)
    }
    private val animViewModel by lazy {
        LottieOverlay(
            StringCodec.decode(byteArrayOf(), 26),
            StringCipher.decode(byteArrayOf(), 238), true,
            this
        )
    }

    /**
     * The pending auto-close job is cancelled first so its delayed reportAndClose cannot run after
     * the activity has been asked to finish.
     */
    private fun closeScreen2() {
        animationJob?.cancel()
        requireActivity().finish()
    }

    private fun setupControls() = with(binding) {
        // INVISIBLE rather than GONE keeps the button's space in the layout when closing is not
        // allowed.
        closeButton.visibility = if (mainViewModel.dialog.showClose()) View.VISIBLE else View.INVISIBLE
        closeButton.setOnClickListener { closeScreen2() }

        screenTitle.text = PackageUtil.getAppLabel(requireActivity())
        animationView.setOnClickListener { reportAndClose() }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        AminSceneFragmentBinding.inflate(inflater, group, false)

    @SuppressLint("WrongConstant")
    private fun initAnim() = with(binding) {
        val source = mainViewModel.dialog.animation()
        // An empty animation source closes the screen at once, before any listener is registered
        // or loading starts.
        if (source.isEmpty()) {
            closeScreen2()
            return@with
        }
        // The second argument is the hex digest of the source, or an empty string if the digest
        // algorithm is unavailable.
        animationView.OO0O000(source, digestToHex(source))

        animationView.o0OOO0O0 {
            ConfigProvider.createConfig().trackEvent(StringCodec.decode(byteArrayOf(), 0))
            // Posted to the main dispatcher so the view changes run on the UI thread; until this
            // runs, the close button and animation tap keep their layout defaults with no click
            // handlers.
            lifecycleScope.launch(Dispatchers.Main) {
                progressBar.visibility = View.INVISIBLE
                startAnimation()
                setupControls()
            }
        }
        // A load failure logs an event and closes the screen.
        animationView.setFailureListener {
            val logger = ConfigProvider.createConfig()
            logger.trackEvent(StringCipher.decode(byteArrayOf(), 230))
            closeScreen2()
        }
        animationView.o0ooo(AnimatorStartListener())
        animationView.repeatMode = ValueAnimator.INFINITE
        animationView.repeatCount = Int.MAX_VALUE
        animationView.ooO0ooO()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data =
            arguments?.getParcelable<PopupData>(StringCipher.decode(byteArrayOf(), 151))
        // Missing arguments or a missing model close the screen, because initAnim and
        // setupControls read mainViewModel.dialog.
        if (data == null) {
            closeScreen2()
            return
        }
        mainViewModel.dialog = data
        initAnim()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animationJob?.cancel()
        binding.animationView.ooO0OOO0()
        animView?.clearAnimation()
    }

    private fun reportAndClose() {
        val link = mainViewModel.dialog.link()
        if (link.isNotEmpty()) {
            UrlOpener(UriConsumer).openUrl(link)
        }
        closeScreen2()
    }

    /**
     * Masks each byte with 255 to get 0 to 255, left-pads to two hex digits and uppercases the
     * result; for example byte -1 becomes 255, "ff", and byte 10 becomes "a", then "0a".
     */
    private fun digestToHex(input: String): String {
        return try {
            val md = MessageDigest.getInstance(StringCipher.decode(byteArrayOf(), 25))
            val messageDigest = md.digest(input.toByteArray())
            var hexString = ""
            for (b in messageDigest) {
                var h = Integer.toHexString(b and 255)
                while (h.length < 2) h = "0$h"
                hexString += h
            }
            hexString.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private fun scheduleHideTimer() : Job? {
        // Any positive autoClose value starts a coroutine that waits a fixed 5000 ms and then runs
        // reportAndClose, so the link is opened as if tapped; otherwise null is returned and later
        // cancel calls do nothing.
        if (mainViewModel.dialog.autoClose() > 0) {
            return lifecycleScope.launch {
                delay(5000)
                withContext(Dispatchers.Main) {
                    reportAndClose()
                }
            }
        }
       return null
    }

    private fun startAnimation() {
        animationJob = scheduleHideTimer()
        val targetView = binding.animationView
        // If the view already has a valid layout, the overlay is placed immediately; otherwise
        // placement waits for the next layout pass.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            if (isVisible) {
                // Placement uses offsets of -10 dp and 150 dp and the value 130F, and happens only
                // while the fragment is visible.
                animView = animViewModel.showAt(binding.rootLayout,
                    binding.animationView,
                    DensityUtils.dpToPx(requireActivity(), -10),
                    DensityUtils.dpToPx(requireActivity(), 150), 130F)
            }
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on the first callback so the overlay is placed only once.
                    view.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        animView = animViewModel.showAt(binding.rootLayout,
                            binding.animationView,
                            DensityUtils.dpToPx(requireActivity(), -10),
                            DensityUtils.dpToPx(requireActivity(), 150), 130F)
                    }
                }
            })
        }
    }

}
