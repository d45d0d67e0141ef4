package app.notify.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.storage.EventTracker
import app.dialog.PermissionDialogHelper
import app.image.request.StringDecoder
import app.image.request.StringDecoder2
import app.json.swipe.NotificationTracker
import app.lifecycle.queue.AppContextHolder.AppContextProvider
import app.lifecycle.resume.getOrCreateQueue
import app.model5.Receiver
import app.lifecycle.queue.BindingFragment
import app.ui.databinding3.TitleBarBinding2
import app.ui.toast.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oooOo.o0oOOOoo.oOo000o0

/**
 * 通知应用引导页
 */
@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment :
    BindingFragment<TitleBarBinding2>() {

    companion object {

    }

    private var permissionDialogType = 0
    private var resultCallback: Receiver<Boolean>? = null
    private var awaitingSettingsReturn = false

    private val viewModel: NotifyInfoDialogFragment by lazy {
        NotifyInfoDialogFragment.newInstance()
    }

    private fun requestNotifyPermission() {
        val context: Context = AppContextProvider.getContext()
        if (NotificationTracker.isListenerEnabled(context)) {
            showPermissionDialog()
        } else {
            NotificationTracker.openNotificationSettings(context)
            checkNotifyPermission()
        }
    }

    private fun checkNotifyPermission() {
        awaitingSettingsReturn = true
        initView().launch(oOo000o0.o0oOOOoo()) {
            // 等待用户在设置页开启通知权限
            while (NotificationTracker.isListenerEnabled(AppContextProvider.getContext()).not()) {
                delay(500)
            }
            EventTracker.reportTiming(
                StringDecoder.decode(byteArrayOf(), 243),
                StringDecoder.decode(byteArrayOf(), 90)
            )
            showPermissionDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): TitleBarBinding2 =
        TitleBarBinding2.inflate(inflater, group, false)

    override fun initViews() {
        val titleBar: NewTitleBar = binding.titleBar
        titleBar.setTitle("")
        titleBar.setContainerColor(R.color.trans)
        titleBar.setActions({
            requireActivity().finish()
        })
        NotificationTracker.toggleListenerComponent(this.requireContext())
        if (NotificationTracker.isListenerEnabled(AppContextProvider.getContext())) {
            showPermissionDialog()
        }
        binding.titleText.setOnClickListener {
            this@NotifyCoverFragment.getOrCreateQueue()
                .enqueue {
                    // 授权App
                    viewModel.show2(
                        this.childFragmentManager,
                        StringDecoder2.decode(byteArrayOf(), 121)
                    ).subscribeBy(onNext = {
                        requestNotifyPermission()
                    })
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从设置页返回后仍未开启通知权限时，toast + 关闭页面
        if (awaitingSettingsReturn && !NotificationTracker.isListenerEnabled(AppContextProvider.getContext())) {
            awaitingSettingsReturn = false
            if (isAdded) {
                EventTracker.reportPair(
                    StringDecoder2.decode(byteArrayOf(), 211),
                    StringDecoder.decode(byteArrayOf(), 42)
                )
                ToastUtil.showToast(
                    StringDecoder2.decode(byteArrayOf(), 193)
                )
                requireActivity().finish()
            }
        }
    }

    private fun showPermissionDialog() {
        if (isAdded) {
            val receiver: DialogCallback = DialogCallback.create(object : Receiver<Boolean> {
                override fun accept(result: Boolean) {
                    resultCallback?.accept(true)
                }
            })
            if (permissionDialogType != 0) {
                PermissionDialogHelper.showDialog(
                    requireActivity().supportFragmentManager,
                    receiver,
                    permissionDialogType
                )
            }
        }
    }
}
