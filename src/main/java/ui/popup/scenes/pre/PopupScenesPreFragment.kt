/*
 * Fills a pre-scene screen from the activity-scoped PopupScenesViewModel, shows an overlay
 * animation over the deep clean button once that button is laid out, and reports the scene's draft
 * result to a callback. The result goes out either when the user taps the button or after a delay
 * read from popupData, whichever comes first. The overlay view returned by showAt is kept so
 * onDestroyView can detach it.
 */
package ui.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.delay.PopupScenesViewModel
import app.core.text.codec.strings.StringCipher
import app.core.text.codec.strings.StringDecoder
import app.filescan.EventLogger
import app.transition.shared.LottieOverlay
import app.lifecycle.queue.BindingFragment
import app.model5.PairConsumer
import app.ui.binding.PreSceneFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 弹窗场景Fragment (Pre scene)
 * - 显示当前场景的图标、标题、描述和按钮文本
 * - 使用LottieOverlay在deepCleanButton处显示提示
 * - 延迟后自动回调场景结果
 */
class PopupScenesPreFragment : BindingFragment<PreSceneFragmentBinding>() {
    companion object {
        init {
            // 解码结果未使用
            StringCipher.decode(byteArrayOf(), 49)
        }

        /**
         * A fragment built without this factory has a null callback, so notifyResult does nothing
         * for it.
         */
        fun create(callback: PairConsumer<Fragment, Boolean>): PopupScenesPreFragment {
            val fragment = PopupScenesPreFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }

    /**
     * The model is scoped to the activity, so this fragment reads the same popupData and scene as
     * the host activity.
     */
    private val sharedModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    private var resultCallback: PairConsumer<Fragment, Boolean>? = null
    private var layoutView: View? = null

    private val popupController by lazy {
        LottieOverlay(
            StringDecoder.decode(byteArrayOf(), 215),
            StringCipher.decode(byteArrayOf(), 60),
            true,
            this
        )
    }

    /**
     * The timer runs in lifecycleScope, so it is cancelled with the fragment's lifecycle, and a
     * repeated resume starts another timer.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        bindContent()
        bindClickListener()
        lifecycleScope.launch {
            // 等待配置的秒数后回调结果
            val delaySeconds = sharedModel.popupData.e1Int
            // For example, an e1Int of 3 gives a 3000 ms wait, and zero or a negative value gives
            // no wait.
            val delayMillis = delaySeconds * 1000L
            delay(delayMillis)

            notifyResult(sharedModel.scene.draft.result)
        }
    }

    /**
     * 根据当前激活的弹窗数据初始化标题与描述信息
     */
    fun bindContent() {
        binding.iconView.setImageResource(sharedModel.scene.getPopupId())
        binding.titleText.text = sharedModel.scene.draft.title
        binding.descText.text = sharedModel.scene.draft.footer
        binding.deepCleanButton.text = sharedModel.scene.draft.body

        val topView = binding.deepCleanButton
        // The overlay is placed now only if the button has a settled layout. Otherwise it waits
        // for the next layout pass, so showAt sees the button's final position.
        if (ViewCompat.isLaidOut(topView) && !topView.isLayoutRequested) {
            if (isVisible) {
                layoutView = popupController.showAt(binding.rootLayout, binding.deepCleanButton, size = 130f)
            }
        } else {
            topView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the overlay is shown after one layout
                    // change only.
                    v.removeOnLayoutChangeListener(this)
                    // Visibility is checked again here because the fragment may be hidden by the
                    // time layout happens.
                    if (isVisible) {
                        layoutView = popupController.showAt(binding.rootLayout, binding.deepCleanButton, size = 130f)
                    }
                }
            })
        }
    }

    /**
     * 确保只回调一次
     */
    fun notifyResult(complete: Boolean) {
        resultCallback?.accept(this, complete)
        // Clearing the callback after the first call means a later tap or timer tick delivers
        // nothing.
        resultCallback = null
    }

    fun bindClickListener() {

        binding.deepCleanButton.setOnClickListener {
            EventLogger.logEventWithParams(
                sharedModel.popupData.tag,
                mapOf(StringDecoder.decode(byteArrayOf(), 26) to StringCipher.decode(byteArrayOf(), 71))
            )
            // A tap logs an event under popupData.tag, then delivers the same result the timer
            // would.
            notifyResult(sharedModel.scene.draft.result)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PreSceneFragmentBinding {
        return PreSceneFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This detaches the overlay saved in bindContent, and layoutView is still null if the
        // overlay was never shown.
        popupController.removeFromParent(layoutView)
    }
}
