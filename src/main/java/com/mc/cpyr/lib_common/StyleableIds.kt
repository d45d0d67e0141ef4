package com.mc.cpyr.lib_common

import android.hctsdhq.cdyctsclean.R

/** The cash progress bar's styleable ids. */
object StyleableIds {
    @JvmField val CashProgressLayout: IntArray = R.styleable.CashProgressLayout
    @JvmField val CashProgressLayout_mode: Int = R.styleable.CashProgressLayout_mode
}
