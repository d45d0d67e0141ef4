package app.module.base.common

import android.hctsdhq.cdyctsclean.R

/** The common widgets' styleable ids (the close button's countdown, the gold view's text colour). */
object CameraHomeBinding {
    @JvmField val CountDownCloseView: IntArray = R.styleable.CountDownCloseView
    @JvmField val CountDownCloseView_count_down_time: Int = R.styleable.CountDownCloseView_count_down_time
    @JvmField val MySelfGoldView: IntArray = R.styleable.MySelfGoldView
    @JvmField val MySelfGoldView_tv_color: Int = R.styleable.MySelfGoldView_tv_color
}
