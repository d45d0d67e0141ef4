/*
 * Loads a fragment from VideoViewModel and shows it in this screen's content frame, using the
 * retry layout as a loading and error state. Each onResumeReady calls loadVideo, which shows the
 * retry layout and calls fetchVideo. Its callback passes the Tagged result through dispatchResult
 * to showResult. A payload hides the retry layout and is shown in contentFrame on the child
 * fragment manager. A missing payload leaves the layout visible with the result's label.
 * setupViews separately wires the icon to a seek bar dialog.
 */
package app.video.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.service.common.AnalyticsTracker
import app.config.model.RemoteConfig
import ad.config.model.AppSettings
import app.security.strings.codec.impl.StringCipher
import app.security.strings.codec.impl.StringDecoder
import app.ui.base2.VmFragment
import app.model5.Tagged
import app.quavilor.binding.LayoutRes
import app.quavilor.search.binding.SearchItemBinding
import app.player.dialog.SeekBarDialog
import app.crash.report.DebugLogger
import app.crash.report.FragmentLogger
import app.navigation.setDebouncedClickAction
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 视频 Fragment.
 *
 * 负责加载和显示视频内容.
 * 使用 SearchItemBinding 作为布局对象.
 */
@Route(path = "/quavilor/fragment/video")
class VideoFragment : VmFragment<SearchItemBinding, VideoViewModel>() {

    companion object {
        init {
            // 类加载时调用字符串解码器
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.quavilor_fragment_video_scale
    }

    override fun createViewModel(): VideoViewModel {
        // Scoping to requireActivity() makes fragments of the same activity share one
        // VideoViewModel.
        val viewModel: VideoViewModel = ViewModelProvider(requireActivity()).get(VideoViewModel::class.java)

        return viewModel
    }

    override fun initData() {
    }

    override fun setupViews() {
        // 设置标题
        binding.subtitleText.text = StringCipher.decode(byteArrayOf(), 42)

        // 设置图标按钮点击
        binding.iconImage.setDebouncedClickAction { view ->
            // 上报点击事件
            AnalyticsTracker.logEvent(StringCipher.decode(byteArrayOf(), 198))

            val dialog = SeekBarDialog.newInstance()
            // Using childFragmentManager ties the dialog to this fragment rather than the
            // activity.
            dialog.show2(childFragmentManager, StringDecoder.decode(byteArrayOf(), 123))
        }
        // 配置缺失或为默认时隐藏按钮.
        val sdkType = getSessionInfo()
        // With no config, msgConfig is null and the icon is GONE; only a non-null, non-default
        // setting shows it.
        binding.iconImage.visibility = if (sdkType != null && !sdkType.isSdkTypeDefault()) View.VISIBLE else View.GONE
    }

    override fun onResumeReady() {
        super.onResumeReady()

        // This runs on every onResumeReady, so each resume starts a new fetch.
        loadVideo()
    }

    /** 加载视频. */
    private fun loadVideo() {
        DebugLogger.logWarning(
            tag = StringCipher.decode(byteArrayOf(), 123),
            message = StringDecoder.decode(byteArrayOf(), 175) + videoKey
        )

        // The retry layout serves as the loading indicator until showResult decides the outcome.
        showLoading()

        // 调用视频加载接口
        viewModel.fetchVideo(requireActivity(), videoKey) { result ->
            DebugLogger.logWarning(
                tag = StringCipher.decode(byteArrayOf(), 155),
                message = StringCipher.decode(byteArrayOf(), 48) + result
            )
            // Here this is the enclosing VideoFragment, since the lambda has no receiver.
            dispatchResult(this, result)
        }
    }


    private fun dispatchResult(o: VideoFragment, result: Tagged<Fragment>) {
        o.showResult(result)
    }

    /** 显示加载中. */
    private fun showLoading() {
        binding.retryLayout.visibility = View.VISIBLE
    }

    /** 隐藏加载中. */
    private fun hideLoading() {
        binding.retryLayout.visibility = View.GONE
    }

    /** 显示结果. */
    private fun showResult(result: Tagged<Fragment>) {
        val fragment = result.payload
        if (fragment != null) {
            // 成功：添加视频 Fragment
            hideLoading()
            FragmentLogger.showFragment(
                fragmentManager = childFragmentManager,
                fragment = fragment,
                containerId = binding.contentFrame.id,
            )

        } else {
            // 失败：显示错误信息
            showLoading()
            // On failure the layout stays visible without its progress indicator, so only the
            // label shows.
            binding.loadingProgress.visibility = View.GONE
            // A null label clears the title to an empty string.
            binding.titleText.text = result.label ?: ""
        }
    }

    /** 获取配置中的消息设置. */
    private fun getSessionInfo(): AppSettings? {
        return RemoteConfig.config?.msgConfig
    }

    /** 获取视频路径. */
    private val videoKey: String
        get() = StringCipher.decode(byteArrayOf(), 120)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
