package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The calendar card's month: the app's MonthView drawn in full; refresh draws it again. */
class CSCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val monthView = MonthView(context)

    init {
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun refresh() {
        monthView.invalidate()
    }
}
