/*
 * Shows a non-cancelable message dialog with a title and two buttons. newInstance stores the
 * message and title in the fragment's arguments. onActivityCreated reads them back into the
 * fields, fills the text views and wires the buttons. Each button pushes its own result value
 * through pushValue and then dismisses the dialog.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.fragment.host.CachedDialogFragment
import app.common.security.obfuscation.strings.StringDecoder
import app.binding.layout.dialog.MagicDialogTipsBinding

class MessageDialogFragment : CachedDialogFragment() {

    /**
     * Filled by createBinding before onActivityCreated uses it.
     */
    lateinit var binding: MagicDialogTipsBinding
    /**
     * Stays empty unless the arguments supply a value, since getString falls back to "".
     */
    var message: String = ""
    var title: String = ""

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 118)
            StringDecoder.decode(byteArrayOf(), 218)
        }

        fun newInstance(message: String, titled: String): MessageDialogFragment {
            val args = Bundle()
            // The fragment keeps its arguments across recreation, unlike plain fields.
            args.putString(StringDecoder.decode(byteArrayOf(), 194), message)
            args.putString(StringDecoder.decode(byteArrayOf(), 253), titled)
            val fragment = MessageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    fun setupDialog() {
        dialog?.setCancelable(false) 
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(MessageBackKeyListener()) 
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDialog()

        // With null arguments this block is skipped, and both text views show empty text.
        arguments?.let {
            it.getString(StringDecoder.decode(byteArrayOf(), 205), "").let { messageValue ->
                message = messageValue
            }

            it.getString(StringDecoder.decode(byteArrayOf(), 190), "").let { tiledValue ->
                title = tiledValue
            }
        }

        binding.messageText.text = message
        binding.titleText.text = title

        binding.cancelButton.setOnClickListener {
            // Cancel pushes -1 and confirm pushes -3, so the receiver can tell the two buttons
            // apart.
            pushValue(-1)
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            pushValue(-3)
            dismissAllowingStateLoss()
        }
    }

}
