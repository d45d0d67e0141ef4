package app.video.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.security.strings.codec.impl.StringCipher
import app.security.strings.codec.impl.StringDecoder
import app.ui.base2.BaseViewModel
import app.model5.Receiver
import app.model5.Tagged
import app.nav.route.RouterImpl

/**
 * 视频 ViewModel.
 *
 * 负责加载视频 Fragment.
 * 与 [VideoFragment] 配合使用.
 */
class VideoViewModel : BaseViewModel() {

    companion object {
        init {
            // 类加载时调用字符串解码器
            StringCipher.decode(byteArrayOf(), 44)
        }
    }

    /**
     * 加载视频 Fragment.
     *
     * @param activity [FragmentActivity] 上下文 (未使用)
     * @param videoPath 视频路径 (未使用)
     * @param callback 加载结果回调
     */
    fun fetchVideo(
        activity: FragmentActivity,
        videoPath: String,
        callback: Receiver<Tagged<Fragment>>,
    ) {
        // 通过路由获取视频 Fragment
        val fragment = RouterImpl.getInstance()
            .createRequest(
                2,
                StringDecoder.decode(byteArrayOf(), 110),
            )

        if (fragment != null) {
            // 包装结果
            val result = Tagged.createWithPayload(fragment)
            callback.accept(result)

        } else {
            // 返回失败结果
            val result = Tagged.create<Fragment>(label = StringDecoder.decode(byteArrayOf(), 243))
            callback.accept(result)
        }
    }
}
