/*
 * Attaches throttled click handlers through RxBinding; both methods behave alike, one taking an
 * OnClickListener, the other a Kotlin function.
 */
package app.navigation

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/** 防抖点击事件 */
object ViewClicks {
    /**
     * 自定义防抖点击事件
     * @param view 要设置点击事件的View
     * @param clickListener 点击事件回调
     */
    fun setDebouncedClickListener(view: View, clickListener: View.OnClickListener) {
        // throttleFirst keeps only the first click in each 500 ms window: taps at 0, 200 and 600
        // ms fire the listener at 0 and 600.
        view.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                clickListener.onClick(view)
            }
    }
    /**
     * 自定义防抖点击事件
     * @param view 要设置点击事件的View
     * @param clickAction 点击事件回调
     */
    fun setDebouncedClickAction(view: View, clickAction: (View) -> Unit) {
        view.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                clickAction(view)
            }
    }
}
