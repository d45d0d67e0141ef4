package app.dialog.recycled

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding3.VideoDialogBinding
import app.ui.fragment.host.CachedDialogFragment
import app.lifecycle.queue.ScreenUtil
import androidx.databinding.ViewDataBinding

class VideoDialogFragment(private val videoPath: String) : CachedDialogFragment() {

    private lateinit var binding: VideoDialogBinding
    private var viewCache: HashMap<Any, Any>? = null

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
        fun newInstance(path: String) = VideoDialogFragment(path)
    }
}
