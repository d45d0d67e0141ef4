package app.ui.scaled

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.files.theme.DensityUtils
import app.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 自定义 ImageView：在 view 完成 layout 后才发起 URL 加载。
 *
 * 语义：
 * - [setImageUrl] 只缓存 url + 重置 [requested]，并请求重新 layout
 * - [onLayout] layout 完成后发起加载，目标尺寸取实测宽高中的较大边；
 *   宽高都不大于 0 时改用 360dp × 640dp
 * - 单次调用：[requested] CAS 保证重复 layout 不重发请求；
 *   想重新加载走 [setImageUrl] 才会再发请求
 */
class UrlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @JvmField var url: String = ""
    @JvmField var requested = AtomicBoolean(false)

    fun setImageUrl(url: String) {
        if (url == this.url) return
        this.url = url
        requested.set(false)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (url.isNotEmpty() && requested.compareAndSet(false, true)) {
            if (w <= 0 && h <= 0) {
                val fallbackW = DensityUtils.dpToPx(360f)
                val fallbackH = DensityUtils.dpToPx(640f)
                ImageLoader.instance.loadImage(this, url, 0, 0, fallbackW, fallbackH)
            } else {
                val side = Math.max(w, h)
                ImageLoader.instance.loadImage(this, url, 0, 0, side, side)
            }
        }
    }
}
