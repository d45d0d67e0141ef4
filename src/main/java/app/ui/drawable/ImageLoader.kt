/*
 * Implements ImageLoadDelegate by building one request per call for an ImageView. Each public
 * method passes a lambda to loadInto, which creates the request from the view's context and url.
 * The lambda applies the shared placeholder, error and size options through applyOptions, followed
 * by one method-specific step. loadInto then calls o0OOO0O0 and o0000O(view). All three public
 * methods return true without checking the outcome.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadDelegate
import oo0O00OO.o0OOO0O0.o0oOOOoo.o00OO_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oOO00O0O

/**
 * 图片加载接口实现类
 */
class ImageLoader : ImageLoadDelegate {

    override fun loadImage(view: ImageView, url: Any, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        loadInto(view, url) { glide, _ ->
            applyOptions(glide, width, height, placeholderRes, errorRes)
            glide.oOOO0()
        }
        return true
    }

    override fun loadImageWithOptions(view: ImageView, url: Any, transformValue: Int, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        loadInto(view, url) { glide, _ ->
            applyOptions(glide, width, height, placeholderRes, errorRes)
            glide.o000000O()
            // transformValue is wrapped by oOO00O0O before it reaches the request.
            glide.oO0oo0OO(oOO00O0O(transformValue))
        }
        return true
    }

    override fun loadThumbnail(view: ImageView, url: Any, placeholderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        loadInto(view, url) { glide, _ ->
            applyOptions(glide, width, height, placeholderRes, errorRes)
            glide.oo0o0oOO()
        }
        return true
    }

    /** 把 placeholder / error / 尺寸选项统一应用到请求上 */
    fun applyOptions(
        glide: o00OO_2<*>,
        width: Int, height: Int,
        placeholderRes: Int, errorRes: Int
    ) {
        // Size is set only when both sides are positive; otherwise the request keeps its own
        // sizing.
        if (width > 0 && height > 0) {
            glide.o0OooOoo(width, height)
        }
        when {
            // A zero resource id means none was given, so api_icon_image_empty is used instead;
            // errorRes below follows the same rule.
            placeholderRes != 0 -> glide.ooOo0oo(placeholderRes)
            else -> glide.ooOo0oo(DrawableRes.api_icon_image_empty)
        }
        when {
            errorRes != 0 -> glide.ooO0OOO0(errorRes)
            else -> glide.ooO0OOO0(DrawableRes.api_icon_image_empty)
        }
    }

    /** 创建请求，交给 configure 配置（两个参数是同一个请求）后加载到 view */
    fun loadInto(
        view: ImageView,
        url: Any,
        configure: (o00OO_2<Drawable>, o00OO_2<Drawable>) -> Unit
    ) {
        val glide = oo0o0oOO.ooooO0oO(view.context)
            .ooooO0oO(url)
        configure(glide, glide)
        // This runs after configure, so every option set by the lambda is already on the request.
        glide.o0OOO0O0()
        glide
            .o0000O(view)
    }
}
