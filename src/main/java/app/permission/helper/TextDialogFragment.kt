/*
 * Shows a fixed-size dialog with two texts read from its argument bundle, a button that opens the
 * app settings and a close button. newInstance packs the strings into the arguments, createBinding
 * inflates the layout and fills the views, and setCopyData stores the tracking text and shows the
 * dialog. Each button click reports an event paired with that stored text and then dismisses.
 */
package app.permission.helper

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.client.app.base.widget.drawable.RoundDrawable
import app.ui.fragment.host.CachedDialogFragment
import app.core.text.codec.impl.StringDecoder
import app.core.text.codec.impl.StringDecoder2
import app.ui.databinding3.ScenesPermissionDialogBinding
import app.storage.EventTracker
import app.network.DensityHelper
import app.network.SettingsLauncher

/**
 * Includes a specialized TextDialogFragment fragment for displaying text content in dialogs
 */
class TextDialogFragment : CachedDialogFragment() {

    private lateinit var binding: ScenesPermissionDialogBinding
    /**
     * Stays empty unless setCopyData gets a non-null text, in which case clicks report an empty
     * string.
     */
    private var copyText:String="";

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): androidx.databinding.ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, container, false)
        // setupViews must run after binding is assigned, since it reaches every view through the
        // lateinit field.
        setupViews()
        return binding
    }

    fun setupViews() {
        // Get text from arguments
        arguments?.getString(StringDecoder2.decode(byteArrayOf(), 224))?.let {
            binding.actionView.text = it
        }

        arguments?.getString(StringDecoder2.decode(byteArrayOf(), 212))?.let {
            binding.titleView.text = it
        }

        // Set up settings button
        binding.descView.setOnClickListener {
            SettingsLauncher.openAppSettings()
            // The event is reported after the settings screen is launched and before the dialog is
            // dismissed.
            EventTracker.reportPair(copyText, StringDecoder2.decode(byteArrayOf(), 88))
            // Dismiss the dialog
            dismiss()
        }

        // Set up Close button
        binding.iconView.setOnClickListener {
            EventTracker.reportPair(copyText, StringDecoder.decode(byteArrayOf(), 23))

            // Dismiss the dialog
            dismiss()
        }
    }

    /**
     * Sizes are given in dp and converted to pixels on each read, so they scale with screen
     * density.
     */
    override val fallbackHeight: Int
        get() = DensityHelper.dpToPx(361f)

    override fun getDialogWidth(): Int {
        return DensityHelper.dpToPx(311f)
    }

    override val backgroundDrawable: Drawable
        get() = RoundDrawable(context, 0)

    companion object {
        init {
            // Decoded when the class is loaded; the results are not used
            StringDecoder2.decode(byteArrayOf(), 105)
            StringDecoder2.decode(byteArrayOf(), 155)
        }

        /**
         * Creates a new instance of TextDialogFragment with the specified text
         */
        fun newInstance(title: String, message: String): TextDialogFragment {
            // The arguments Bundle is kept by the fragment, so the texts survive its recreation.
            val args = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 16), title)
                putString(StringDecoder.decode(byteArrayOf(), 143), message)
            }

            return TextDialogFragment().apply {
                arguments = args
            }
        }
    }

    fun setCopyData(fragmentActivity: androidx.fragment.app.FragmentManager, copyText: String?, sceneId: String?) {
        // A null copyText skips both the stored-text update and the timing report, but the dialog
        // is still shown.
        copyText?.let {
            this.copyText = it
            EventTracker.reportTiming(it, sceneId!!)
        }
        show(fragmentActivity, StringDecoder2.decode(byteArrayOf(), 65))
    }
}
