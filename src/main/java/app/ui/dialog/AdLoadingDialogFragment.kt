/*
 * Shows a non-cancelable, transparent-backed dialog that plays a loading animation and loads an ad
 * into its ad container. The view is created in createBinding, which fills binding.
 * onActivityCreated then locks the dialog, starts the animation, requests the ad and wires the
 * close button. That button reports the close, pushes a result and dismisses the dialog.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.fragment.host.CachedDialogFragment
import app.common.security.obfuscation.strings.StringDecoder
import app.common.security.obfuscation.strings.StringDecryptor
import app.ads.dialog.AdDialogHelper
import app.main.feature.ui.databinding.LoadingDialogBinding
import app.main.feature.ui.event.loading.LoadingDialogEvents
import app.ui.holder2.SecondaryItemHolder

class AdLoadingDialogFragment : CachedDialogFragment() {

    /**
     * Set only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingDialogBinding {
        binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding
    }

    fun setupDialog() {
        // Each call uses dialog?, so nothing happens when the fragment has no dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Disable back key
        dialog?.setOnKeyListener(LoadingBackKeyListener())
    }

    fun loadAd() {
        // Ad events go to ResultCallback, which ignores every event type.
        AdDialogHelper.loadAd(
            StringDecryptor.decode(byteArrayOf(), 41),
            binding.adContainer,
            this,
            SecondaryItemHolder(),
            ResultCallback
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDialog()
        binding.loadingView.setAnimation(StringDecoder.decode(byteArrayOf(), 208))
        binding.loadingView.playAnimation()
        loadAd()

        binding.closeButton.setOnClickListener {
            LoadingDialogEvents.notifyClosed()
            pushValue(-2)
            // Allows dismissal even after the host has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
