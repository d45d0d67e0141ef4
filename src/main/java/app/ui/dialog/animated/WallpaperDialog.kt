/*
 * Presents a bottom-anchored, full-width dialog that applies a preview bitmap as the lock screen
 * wallpaper, the home screen wallpaper or both. The bitmap arrives through an activity-scoped view
 * model. Each option closes the dialog, writes the bitmap through WallpaperManager and then shows
 * a follow-up AnimatedDialogFragment on the parent fragment manager. The binding built in
 * createBinding must exist before onActivityCreated wires the buttons.
 */
package app.ui.dialog.animated

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.actions.runner.ActionRunner
import app.core.strings.cipher.alpha.AlphaStringDecoder
import app.core.strings.cipher.beta.BetaStringDecoder
import app.image.ResourceLoader
import app.lifecycle.queue.ScreenUtil
import app.navigation.ViewClicks
import app.text.encoding.StringDecoder
import app.ui.databinding.WallpaperDialogBinding
import app.ui.fragment.host.CachedDialogFragment
import app.wallpaper.viewmodel.BitmapViewModel

class WallpaperDialog : CachedDialogFragment() {

    /**
     * Scoped to the activity, so any screen of the same activity that asks for BitmapViewModel
     * this way gets this same instance and its previewBitmaps; NewInstanceFactory needs a
     * no-argument constructor.
     */
    private val dialogViewModel: BitmapViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[BitmapViewModel::class.java]
    }

    /**
     * Created once per dialog on first use, so every call to navigateToParent shows this same
     * instance.
     */
    private val wallpaperViewModel: AnimatedDialogFragment by lazy {
        AnimatedDialogFragment()
    }

    private lateinit var binding: WallpaperDialogBinding

    companion object {
        fun newInstance(): WallpaperDialog = WallpaperDialog()
    }

    override fun getDialogWidth(): Int = ScreenUtil.getScreenWidth()

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionRunner.runKey236()

        configureDialog()

        // With cancel disabled and the back key swallowed, this button and the three options below
        // are the ways this code offers to close the dialog.
        binding.closeButton.setOnClickListener {
            ActionRunner.runKey146()
            setResultCode(-1)
            dismissAllowingStateLoss()
        }


        // The three option actions are installed only once previewBitmaps emits, and each later
        // emission sets them again with the newest bitmap captured; observing stops with this
        // fragment's lifecycle.
        dialogViewModel.previewBitmaps.observe(this) { bitmap ->
            ViewClicks.setDebouncedClickAction(binding.lockText) {
                ResourceLoader.instance.load(BetaStringDecoder.decode(byteArrayOf(), 73))
                ActionRunner.runKey177()
                // dismissAllowingStateLoss commits the removal asynchronously, so requireContext
                // and parentFragmentManager still resolve in the calls that follow.
                dismissAllowingStateLoss() // Dismiss the dialog first
                setLockWallpaper(bitmap) // Set lock wallpaper with the bitmap
                navigateToParent()
            }

            ViewClicks.setDebouncedClickAction(binding.homeText) {
                ResourceLoader.instance.load(BetaStringDecoder.decode(byteArrayOf(), 30))
                ActionRunner.runKey77()
                dismissAllowingStateLoss() // Dismiss the dialog first
                setHomeWallpaper(bitmap) // Set home wallpaper with the bitmap
                navigateToParent()
            }

            ViewClicks.setDebouncedClickAction(binding.bothText) {
                ResourceLoader.instance.load(AlphaStringDecoder.decode(byteArrayOf(), 51))
                ActionRunner.runKey104C()
                dismissAllowingStateLoss() // Dismiss the dialog first
                // Below API 24 both calls write the same single wallpaper, so it is set twice.
                setLockWallpaper(bitmap) // Set lock wallpaper
                setHomeWallpaper(bitmap) // Set home wallpaper
                navigateToParent()
            }
        }

    }

    // Makes the dialog non-cancelable and swallows the back key
    private fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes both the down and up events of the back key, while every other
        // key returns false and passes through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    // Shows the follow-up dialog on the parent fragment manager
    private fun navigateToParent() {
        wallpaperViewModel.show2(parentFragmentManager, StringDecoder.dialogTag())
    }

    // Sets the lock screen wallpaper
    private fun setLockWallpaper(bitmap: Bitmap?) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // A null crop hint uses the whole bitmap, true allows the wallpaper to be backed up,
            // and FLAG_LOCK limits the change to the lock screen.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)  // Set lock wallpaper
        } else {
            wallpaperManager.setBitmap(bitmap)  // Fallback for lower API levels
        }
    }

    // Sets the home screen wallpaper
    private fun setHomeWallpaper(bitmap: Bitmap?) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // FLAG_SYSTEM limits the change to the home screen, leaving any separate lock
            // wallpaper as it is.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)  // Set home wallpaper
        } else {
            wallpaperManager.setBitmap(bitmap)  // Fallback for lower API levels
        }
    }

    /**
     * Adds nothing beyond the base behaviour; the lateinit binding still refers to the destroyed
     * view afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
