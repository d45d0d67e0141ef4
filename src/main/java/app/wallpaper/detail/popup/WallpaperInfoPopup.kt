/*
 * Shows wallpaper image info in a popup window whose content is inflated when the window is built.
 * The window has a transparent background, takes focus and can be closed by touching outside it. A
 * touch interceptor logs each outside touch and dismisses the window.
 */
package app.wallpaper.detail.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import app.feature.gallery.wallpaper.LazyValue
import app.safety.page.data.text.PageDataSafetyHelper
import app.safety.page.data.text.PageDataSafetyManager

/**
 * 壁纸图片信息悬浮窗
 */
class WallpaperInfoPopup(val context: Context) : PopupWindow(context) {

    init {
        // Inflating in init means the content view is already set before any caller shows the
        // window.
        inflateContent()
    }

    fun inflateContent() {
        val contentView = LayoutInflater.from(context).inflate(
            LazyValue.wallpaper_popup_window_img_info, null
        )
        setupContent(contentView)
    }

    fun setupContent(contentView: View) {
        setContentView(contentView)

        // 设置背景，使其透明
        setBackgroundDrawable(ColorDrawable())

        // 设置点击外部消失
        isOutsideTouchable = true

        // 设置可聚焦
        isFocusable = true

        // 触摸到窗口外部时关闭窗口，不拦截事件
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // ACTION_OUTSIDE reaches the window because isOutsideTouchable is set above.
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    Log.i(
                        PageDataSafetyManager.processChainContent(byteArrayOf(), 72),
                        PageDataSafetyHelper.generatePageRiskId(byteArrayOf(), 255)
                    )
                    dismiss()
                }
                // Returning false leaves the event unconsumed, so the window's normal touch
                // handling still runs after the dismiss.
                return false
            }
        })
    }
}
