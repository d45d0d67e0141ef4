/*
 * Plays one video full screen in a dialog, reading the path from its arguments, starting playback
 * once the player is prepared and dismissing on error, tap or completion. createBinding inflates
 * the layout and wires the player listeners at once, so setupPlayer depends on binding already
 * being set. onPause pauses a playing video, and onDestroyView stops and suspends playback before
 * clearing the view cache.
 */
package app.dialog.recycled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding3.VideoDialogBinding
import app.ui.fragment.host.CachedDialogFragment
import app.lifecycle.queue.ScreenUtil
import androidx.databinding.ViewDataBinding

class VideoDialogFragment : CachedDialogFragment() {

    // Kept in the arguments, so a dialog that the framework re-creates still has it.
    private val videoPath: String get() = requireArguments().getString(KEY_PATH).orEmpty()

    private lateinit var binding: VideoDialogBinding
    private var viewCache: HashMap<Any, Any>? = null

    /**
     * setupPlayer must run after binding is assigned, since reading the lateinit field earlier
     * throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoDialogBinding.inflate(inflater, container, false)
        setupPlayer()
        return binding
    }

    fun setupPlayer() {
        val videoView = binding.videoView
        videoView.setVideoPath(videoPath)

        videoView.setOnPreparedListener {
            videoView.start()
        }

        videoView.setOnErrorListener { _, _, _ ->
            dismiss()
            // Returning false makes VideoView call the completion listener too, which dismisses
            // again.
            false
        }

        videoView.setOnClickListener {
            binding.videoView.apply {
                stopPlayback()
                suspend()
            }
            dismiss()
        }

        videoView.setOnCompletionListener {
            binding.videoView.suspend()
            dismiss()
        }
    }

    /**
     * Width and fallback height both take the full screen size from ScreenUtil.
     */
    override fun getDialogWidth(): Int = ScreenUtil.instance.getScreenWidth()
    override val fallbackHeight: Int get() = ScreenUtil.instance.getScreenHeight()

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.apply {
            stopPlayback()
            suspend()
        }
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {
        private const val KEY_PATH = "video_path"

        fun newInstance(path: String) = VideoDialogFragment().apply { arguments = Bundle().apply { putString(KEY_PATH, path) } }
    }
}
