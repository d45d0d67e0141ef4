/*
 * Shows one image full screen from a path passed in the launching intent. onCreate binds the
 * layout, attaches PhotoActionHandler as listener, stores the path in imagePath and hands it to
 * the image loader for the photo view. Save logs, runs its action, records a marker and forwards
 * the same imagePath to another route; close records a marker and finishes, so navigation relies
 * on onCreate having filled imagePath.
 */
package app.photo2

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.wuzy.photoviewex.PhotoView
import app.lifecycle.queue.BaseLazyFragment
import app.image.request.typed.ImageLoader
import app.image.request.typed.crossFadeFactory
import core.module.photo.res.R
import module.photo.databinding.PhotoDetailBaseBinding
import app.binding.layout.CameraFaceDispatch
import app.actions.runner.ActionRunner
import app.image.ResourceLoader
import app.crash.report.WindowHelper
import core.text.codec.string.decode.StringDecoder
import core.text.codec.string.decode.StringDecoder2

/**
 * 图片显示Activity（预览）
 */
@Route(path = "/photo/picture")
class PhotoPreviewActivity : BaseLazyFragment() {

    /**
     * Starts empty but becomes null if the intent lacks the extra, since getStringExtra returns
     * null then; navigateToPicture forwards whatever it holds.
     */
    var imagePath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the layout's generated binding is PhotoDetailBaseBinding; any other
        // binding type throws ClassCastException here.
        val mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_result_picture) as PhotoDetailBaseBinding
        //界面绑定
        mBinding.run {
            listener = PhotoActionHandler()
            titleText.text = CameraFaceDispatch.type.label

            // Lets the user pinch the image down to half its fitted size.
            photoView.minimumScale = 0.5F

            //获取图片路径
            imagePath = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), 125))
            ResourceLoader.loadResource().debug(StringDecoder2.decode(byteArrayOf(), 48) + imagePath)
            ImageLoader.getManager(mBinding.photoView)
                .ooO0ooO(imagePath)
                .oOoOO00(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.OooOOOo.o000000O.OooOOOo(crossFadeFactory))
                .o0000O(mBinding.photoView)
        }
    }

    override fun onResume() {
        super.onResume()
        ActionRunner.runKeyOnResume()
        // Runs on every return to the foreground, not only after first creation, so the marker is
        // recorded each time.
        CameraFaceDispatch.saveFile(StringDecoder2.decode(byteArrayOf(), 149))
    }

    /**
     * 设置全屏显示
     */
    override fun initView() {
        WindowHelper.makeFullscreen(window)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    fun navigateToPicture() {
        ARouter
            .getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), 251))
            .withString(StringDecoder2.decode(byteArrayOf(), 173), imagePath)
            .navigation()
        // Finishing after navigation removes the preview from the back stack, so going back skips
        // it.
        finish()
    }

    /**
     * 界面交互
     */
    inner class PhotoActionHandler {
        /**
         * 关闭页面
         */
        fun onCloseClick() {
            ActionRunner.runKeyOnClose()
            CameraFaceDispatch.saveFile(StringDecoder.decode(byteArrayOf(), 226))
            finish()
        }

        /**
         * 带图片路径跳转
         */
        fun onSaveClick() { //打印日志
            ResourceLoader.loadResource().info(StringDecoder.decode(byteArrayOf(), 35))
            ActionRunner.runKeyOnSave()
            CameraFaceDispatch.saveFile(StringDecoder.decode(byteArrayOf(), 187))
            navigateToPicture()
        }
    }
}
