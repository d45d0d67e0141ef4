package app.modules.res.lottery

import android.hctsdhq.cdyctsclean.R

/** The lottery module's styleable ids (ResidueDegreeView's draw count and auto mode). */
object NotifyItem {
    @JvmField val ResidueDegreeView: IntArray = R.styleable.ResidueDegreeView
    @JvmField val ResidueDegreeView_exchange_lottery_num: Int = R.styleable.ResidueDegreeView_exchange_lottery_num
    @JvmField val ResidueDegreeView_isAuto: Int = R.styleable.ResidueDegreeView_isAuto
}
