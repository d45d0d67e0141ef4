/*
 * Supplies screen and spacing sizes in pixels, using the context from AppContextHolder. Each
 * getter computes its value on the first call and caches it in a field, where 0 means not yet
 * computed.
 */
package app.lifecycle.queue

import android.content.Context
import android.util.DisplayMetrics
import app.core.ui.base.common.R
import ooO0ooO.o000000O.o0oOOOoo.ooOOooo

object ScreenUtil {
    private val contextLazy = lazy { AppContextHolder.getContext() }

    /**
     * This runs when ScreenUtil is first accessed and resolves the lazy context at that moment.
     * AppContextHolder must already hold a context by then.
     */
    init {
        // The result is discarded.
        ooOOooo.ooOOooo(getContext(), 48)
    }

    private var cachedScreenHeight: Int = 0
    private var cachedScreenWidth: Int = 0

    private var cachedPadding: Int = 0

    private var cachedMargin : Int = 0

    /** The object itself, as the callers that read ScreenUtil.instance reach it. */
    val instance: ScreenUtil get() = this

    fun getContext(): Context = contextLazy.value

    fun getScreenHeight(): Int {
        // Because 0 marks an empty cache, a real height of 0 would be read again on every call.
        if (cachedScreenHeight == 0) {
            val displayMetrics: DisplayMetrics = getContext().resources.displayMetrics
            cachedScreenHeight = displayMetrics.heightPixels
        }
        return cachedScreenHeight
    }

    fun getMargin(): Int {
        if (cachedMargin ==0) {
            cachedMargin = ooOOooo.ooOOooo(ScreenUtil.getContext(), 24)
        }
        return cachedMargin

    }

    fun getViewPadding(): Int {
        if (cachedPadding == 0) {
            cachedPadding = getContext().resources.getDimensionPixelOffset(R.dimen.viewPadding)
        }
        return cachedPadding
    }

    fun getScreenWidth(): Int {
        if (cachedScreenWidth == 0) {
            val displayMetrics: DisplayMetrics = getContext().resources.displayMetrics
            cachedScreenWidth = displayMetrics.widthPixels
        }
        return cachedScreenWidth
    }

}
