/*
 * Shows a full-screen loading dialog that cannot be cancelled, with an ad, a source image, a
 * sweeping scan effect and a progress bar animated from 0 to 99. onActivityCreated wires
 * everything up, and three flags record its state: the progress animation has ended,
 * CameraFaceDispatch has reported a loading result, and an exit prompt is open. Each event that
 * changes a flag calls checkAndDismiss, which is the single gate for closing with result code -3.
 * The close button opens the exit prompt: confirming finishes the activity, while cancelling
 * clears the flag and re-checks.
 */
package app.cache.enummap

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import app.ui.fragment.host.CachedDialogFragment
import app.logging.wrapper.LogWrapper
import app.lifecycle.queue.AppContextHolder
import app.binding.layout.CameraFaceDispatch
import app.ui.dialog.MessageDialogFragment
import app.ui.holder2.SecondaryItemHolder
import app.editor.photo.common.stats.event.EventReporter
import app.ads.dialog.AdDialogHelper
import animation.backend.LazyValue
import animation.backend.AnimatorFactory
import app.editor.photo.magic.R
import module.photo.databinding.MagicLoadingResultBinding
import app.protect.text.codec.impl.SecondaryStringDecoder
import app.protect.text.codec.impl.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import imageAnalysis.common.utils.DensityUtils
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadingFragment : CachedDialogFragment() {

    /**
     * Kept as the default when no arguments are set; the title instead falls back to the app name
     * when its key is absent.
     */
    private var sourceUrl: String = ""
    private var title: String = ""

    /**
     * True while the exit prompt is showing, so a completion that arrives then cannot dismiss the
     * dialog behind the prompt.
     */
    private var isRequestSent = false
    /**
     * Set only when CameraFaceDispatch emits a non-null result whose isLoading is true.
     */
    private var isAttached = false
    /**
     * Set when the progress animator reports that it has ended.
     */
    private var isDataReady = false

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MagicLoadingResultBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicLoadingResultBinding {
        val magicLoadingResultBinding = MagicLoadingResultBinding.inflate(inflater, container, false)
        binding = magicLoadingResultBinding
        return binding
    }

    /**
     * -1 matches ViewGroup.LayoutParams.MATCH_PARENT, and so does the fallback height below.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override val fallbackHeight: Int get() {
        return -1
    }

    private fun configureDialog() {
        // Skips setup when no dialog exists yet.
        val dialog = dialog ?: return

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // With cancelling turned off above, the only exits left are checkAndDismiss and a
        // confirmed exit prompt.
        dialog.setOnKeyListener(BackKeyListener())
    }

    // Closes once the result has arrived, the progress animation has ended and no exit prompt is open
    private fun checkAndDismiss() {
        // The order of the triggers does not matter: if the animation ends before the result
        // arrives, nothing happens until the observer sets isAttached and calls this again.
        if (!isRequestSent && isAttached && isDataReady) {
            // The animator stops at 99, so the bar shows 100 only here.
            binding.progressBar.progress = 100
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Despite its name, this shows the exit confirmation; the flag is set before the prompt is
     * shown.
     */
    private fun startDownload(message: String, title: String) {
        EventReporter.onExitDialogShown()
        isRequestSent = true

        val dialog = MessageDialogFragment.newInstance(message, title)

        dialog.show2(
            parentFragmentManager,
            SecondaryStringDecoder.decode(byteArrayOf(), 233)
        ).subscribeBy { code ->
            if (code != -1) {
                EventReporter.onExitConfirmed()
                dismissAllowingStateLoss()
                requireActivity().finish()
            } else {
                EventReporter.onExitCanceled()
                isRequestSent = false

                // 99 is the animator's end value, so this re-check runs only once the animation
                // has finished; otherwise its end event performs the check later.
                if (binding.progressBar.progress == 99) {
                    checkAndDismiss()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupLoadingView()
        EventReporter.onLoadingShown()
        CameraFaceDispatch.saveFile(SecondaryStringDecoder.decode(byteArrayOf(), 58))
        configureDialog()

        arguments?.let { args ->
            sourceUrl = args.getString(StringDecoder.decode(byteArrayOf(), 44), "")
            title = args.getString(
                StringDecoder.decode(byteArrayOf(), 233),
                getString(R.string.app_name)
            )
        }

        binding.stateText.text = title

        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        CameraFaceDispatch.getResult().observe(
            this,
            Observer { result ->
                if (result != null && result.isLoading) {
                    isAttached = true
                    checkAndDismiss()
                }
            }
        )

        // The corner radius is 115 dp converted to pixels for the app context.
        Glide.with(binding.resultIcon)
            .load(sourceUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        DensityUtils.dp2px(
                            AppContextHolder.getContext(),
                            115
                        )
                    )
                )
            ).into(binding.resultIcon)

        // Waits for layout so the icon height is known; the image is then animated from 0 to that
        // height every 800 ms, restarting forever.
        binding.resultIcon.doOnLayout {
            createLogger().info(
                StringDecoder.decode(byteArrayOf(), 119) + binding +
                    SecondaryStringDecoder.decode(byteArrayOf(), 122)
            )

            ObjectAnimator.ofFloat(
                binding.resultImage,
                StringDecoder.decode(byteArrayOf(), 107),
                0f,
                binding.resultIcon.height.toFloat()
            )?.apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        }

        // Bound to viewLifecycleOwner; update events drive the text and bar, and the end event
        // marks the data as ready.
        val progressAnimator = AnimatorFactory().createAnimator(
            viewLifecycleOwner,
            LazyValue.DEFAULT
        ) { events ->
            events.observe(viewLifecycleOwner, Observer { event ->
                if (event.isUpdated) {
                    val value = event.label
                    if (value != null) {
                        try {
                            // Parsed as a float and then truncated, so "42.7" becomes 42.
                            val progress = value.toFloat().toInt()
                            binding.progressText.text = "$progress%"
                            binding.progressBar.progress = progress
                        } catch (e: Exception) {
                            createLogger().error(
                                SecondaryStringDecoder.decode(byteArrayOf(), 14) + e.message
                            )
                            // A label that cannot be parsed resets the bar to 10.
                            binding.progressBar.progress = 10
                        }
                    }
                } else if (event.isEnded) {
                    isDataReady = true
                    checkAndDismiss()
                }
            })
        }
        // Runs from 0 to 99 over 3000 ms.
        progressAnimator.start(binding.progressBar, 3000L, 0f, 99f)

        binding.closeButton.setOnClickListener {
            EventReporter.onLoadingCloseClicked()
            CameraFaceDispatch.saveFile(StringDecoder.decode(byteArrayOf(), 126))

            val message = getString(R.string.loading_back_tips_sub_title)
            // Opens the exit prompt with an empty title.
            startDownload(message = message, title = "")
        }
    }

    private fun setupLoadingView() {
        val adKey = SecondaryStringDecoder.decode(byteArrayOf(), 55)
        // Loads an ad into rootLayout; the callback ignores the action it receives.
        AdDialogHelper.loadAd(
            adKey,
            binding.rootLayout,
            this,
            SecondaryItemHolder()
        ) { actionType ->
            // Ad events are not handled here
            actionType.ordinal
        }
    }

    companion object {
        /**
         * The url is stored as given, so it may be null.
         */
        fun newInstance(url: String?, message: String): LoadingFragment {
            return LoadingFragment().apply {
                arguments = Bundle().apply {
                    putString(SecondaryStringDecoder.decode(byteArrayOf(), 98), url)
                    putString(StringDecoder.decode(byteArrayOf(), 45), message)
                }
            }
        }

        private fun createLogger(): LogWrapper.TagLogger {
            // Builds a new TagLogger on each call.
            return LogWrapper.getTagLogger(SecondaryStringDecoder.decode(byteArrayOf(), 69))
        }
    }
}
