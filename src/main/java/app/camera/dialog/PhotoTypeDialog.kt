/*
 * Shows a non-cancelable dialog offering a randomly chosen photo type that differs from the one
 * passed in, and reports the user's answer through pushValue. newInstance puts the type string
 * into the arguments. onActivityCreated locks the dialog, maps that string to an ItemType (falling
 * back to TN), and picks another ordinal from 0 to 3. It then fills the image and texts for that
 * ordinal and wires the close and confirm buttons.
 */
package app.camera.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.actions.runner.ActionRunner
import app.binding.layout.ItemType
import com.background.app.data.log.Logger as AppLogger
import app.navigation.setDebouncedClickAction
import app.text.crypto.codec.strings.StringDecoder
import app.util.text.codec.impl.StringUnpacker
import app.ui.databinding2.PhotoTypeBinding
import app.ui.fragment.host.CachedDialogFragment
import viewbinding.CameraDrawables

/**
 * Its binding is produced by createBinding and kept in binding1 for onActivityCreated to fill in.
 */
class PhotoTypeDialog : CachedDialogFragment() {
    /**
     * Reading this before createBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding1: PhotoTypeBinding
    /**
     * Stays empty when there are no arguments, which leads to the TN fallback below.
     */
    private var typeName = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoTypeBinding {
        val binding = PhotoTypeBinding.inflate(inflater, container, false)
        binding1 = binding
        return binding
    }

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Once these run, only the two buttons close the dialog: cancel and outside touches are off,
     * and BackKeyListener consumes the back key.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        arguments?.let {
            // A missing entry yields the empty default.
            typeName = it.getString(StringUnpacker.decode(byteArrayOf(), 105), "")
            AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 127) + typeName)
        }
        // An unmatched name makes firstOrNull return null, so TN is used; the catch also falls
        // back to TN.
        val type = try {
            ItemType.values().firstOrNull { it.key() == typeName } ?: ItemType.TN
        } catch (e: Exception) {
            ItemType.TN
        }
        AppLogger.getInstance().log(StringUnpacker.decode(byteArrayOf(), 124) + type.ordinal)

        // Pick a random type other than the current one.
        val types = listOf(0,1,2,3).filter {
            // A single ordinal is picked, for example current ordinal 2 leaves 0, 1 and 3 to
            // choose from; an ordinal outside 0..3 leaves all four.
            it != type.ordinal
        }.random()

        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 136) + types)

        // If no branch matches, the layout keeps its defaults, but confirm still pushes the picked
        // number.
        if (types == ItemType.BL.ordinal){
            binding1.imageView.setImageResource(CameraDrawables.magic_camera_img_pop_bl)
            binding1.title.text = StringDecoder.decode(byteArrayOf(), 92)
            binding1.description.text = StringDecoder.decode(byteArrayOf(), 175)
        }else if (types == ItemType.TN.ordinal){
            binding1.imageView.setImageResource(CameraDrawables.magic_camera_img_pop_tn)
            binding1.title.text = StringDecoder.decode(byteArrayOf(), 189)
            binding1.description.text = StringDecoder.decode(byteArrayOf(), 30)
        }else if (types == ItemType.MHL.ordinal){
            binding1.imageView.setImageResource(CameraDrawables.magic_camera_img_pop_mhl)
            binding1.title.text = StringUnpacker.decode(byteArrayOf(), 85)
            binding1.description.text = StringUnpacker.decode(byteArrayOf(), 145)
        }else if (types == ItemType.XBZH.ordinal){
            binding1.imageView.setImageResource(CameraDrawables.magic_camera_img_pop_xbzh)
            binding1.title.text = StringUnpacker.decode(byteArrayOf(), 65)
            binding1.description.text = StringDecoder.decode(byteArrayOf(), 87)
        }


        // Close pushes -2, which lies outside the candidate ordinals 0..3, so the receiver can
        // tell a dismissal from a choice.
        binding1.closeButton.setOnClickListener {
            ActionRunner.runKey90A()
            pushValue(-2)
            dismissAllowingStateLoss()
        }

        // Confirm reports the randomly picked ordinal, not the type that was passed in.
        binding1.confirmButton.setDebouncedClickAction {
            pushValue(types)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The type is stored under a decoded key that onActivityCreated reads back with its own
         * decoded key.
         */
        fun newInstance(type: String): PhotoTypeDialog {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 157), type)
            val fragment = PhotoTypeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
