/*
 * Draws each day cell of a month grid for the calendar library's month view: the day number and
 * lunar text, a rounded highlight for today, a small badge in the top-right corner for days that
 * carry a scheme, and a rounded frame for the selected day. The constructor sizes and colors the
 * private paints once. onDrawText then recolors the base class's shared text paints for each cell
 * before drawing, and onDrawSelected paints the selection frame. Scheme badges are drawn inside
 * onDrawText, so onDrawScheme stays empty. All sizes pass through dp, which turns
 * density-independent values into whole pixels.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import androidx.annotation.ColorRes
import com.calendar.databinding.R
import com.haibin.calendarview.Calendar
import app.logging.wrapper.LogWrapper
import lib.ui.density.DensityUtils

class MonthView(context: Context): com.haibin.calendarview.MonthView(context) {

    /**
     * Paint for the badge text; its alignment stays at the default LEFT, so badge text starts at
     * the x given to drawText.
     */
    private val haveScheduleTextPaint: Paint = Paint()
    private val startDateTextPaint: Paint = Paint()
    private val schemePaint: Paint = Paint()
    private val mDotPaint: Paint = Paint()

    private var mDotRadius = 0f //标记圆点半径
    private var mDotOffset = 0 //标记圆点偏移量
    private var mSchemeBaseLine = 0f //标记文字基线

    // 默认选中的颜色
    @ColorRes
    private val selectedColor = R.color.red_D23D3E

    /**
     * These hold resource ids rather than color ints, and each use resolves them through
     * resources.getColor.
     */
    @ColorRes
    private val bgColor = R.color.red_FFF6F6

    @ColorRes
    private val selectedFillColor = R.color.red_80D23D3E

    init {
        haveScheduleTextPaint.textSize = dp(context, 8f).toFloat()
        // -0x1 is 0xFFFFFFFF, opaque white, as an ARGB int.
        haveScheduleTextPaint.color = -0x1
        haveScheduleTextPaint.isAntiAlias = true
        haveScheduleTextPaint.isFakeBoldText = true


        startDateTextPaint.color = -0xb76201
        startDateTextPaint.isAntiAlias = true
        startDateTextPaint.textAlign = Paint.Align.CENTER

        schemePaint.setAntiAlias(true)
        schemePaint.setStyle(Paint.Style.FILL)
        schemePaint.setTextAlign(Paint.Align.CENTER)
        schemePaint.setFakeBoldText(true)
        schemePaint.setColor(-0x1)

        mDotPaint.setAntiAlias(true)
        mDotPaint.setStyle(Paint.Style.FILL)
        mDotPaint.setColor(-0x151516)
        mDotRadius = dp(context, 7f).toFloat()
        mDotOffset = dp(context, 2f)
        dp(context, 2f)
        // Offset of the badge text baseline below the badge circle's top edge: the radius minus
        // the descent, plus half the font height, plus 1dp. It reads schemePaint's metrics at its
        // default text size, because no size is set on that paint.
        mSchemeBaseLine = mDotRadius - schemePaint.getFontMetrics().descent +
                (schemePaint.getFontMetrics().bottom - schemePaint.getFontMetrics().top) / 2 +
                dp(context, 1f)
    }



    override fun onPreviewHook() {
        startDateTextPaint.textSize = DensityUtils.spToPx(context, 6).toFloat()
        val radius = Math.min(mItemWidth, mItemHeight) / 11
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        // Integer division throughout: with mItemHeight 120, top is y - 20, so the day number sits
        // at y - 20 + mTextBaseLine and the lunar text at y + 12 + mTextBaseLine.
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val top = y - mItemHeight / 6
        if (calendar.isCurrentDay) {
            // A square of side mItemWidth, centered vertically on cy; with y 0, height 120 and
            // width 100 it spans 10 to 110. onDrawSelected builds the same square.
            val rect =
                RectF(x.toFloat(), (cy - mItemWidth / 2).toFloat(), (x + mItemWidth).toFloat(), (cy - mItemWidth / 2 + mItemWidth).toFloat())
            val paint = Paint()
            paint.style = Paint.Style.FILL
            // Today's highlight is filled with selectedColor when selected and with
            // selectedFillColor otherwise.
            if (isSelected) {
                paint.color = resources.getColor(selectedColor)
            } else {
                paint.color = resources.getColor(selectedFillColor)
            }

            canvas.drawRoundRect(rect, dp(context, 8f).toFloat(), dp(context, 8f).toFloat(), paint)
        }
        if (hasScheme) {
            LogWrapper.info("开始绘制上标：${calendar.scheme} 时间是${calendar.month}月${calendar.day}日" +
                    " 是否属于本月${calendar.isCurrentMonth}")
            haveScheduleTextPaint.setColor(resources.getColor(R.color.white))
            // Current-month days use the color stored on the Calendar itself. Other-month days
            // pick a resource color by scheme text: "休" gets its own color, and "班", any other
            // text and null share one.
            if (calendar.isCurrentMonth) {
                schemePaint.setColor(calendar.schemeColor)
            } else {
                val status = calendar.scheme
                if (status != null) {
                    when (status) {
                        "班" -> {
                            schemePaint.setColor(resources.getColor(R.color.color_E53F36_30))

                        }

                        "休" -> {

                            schemePaint.setColor(resources.getColor(R.color.color_23A548_30))
                        }

                        else -> {
                            schemePaint.setColor(resources.getColor(R.color.color_E53F36_30))
                        }
                    }
                } else {
                    schemePaint.setColor(resources.getColor(R.color.color_E53F36_30))
                }
            }
            // With density 2, mDotRadius is 14 and mDotOffset is 4. In a 100-wide cell the circle
            // center falls at x + 89, y + 18, and the text starts at x + 82.
            canvas.drawCircle(
                x + mItemWidth - mDotOffset - mDotRadius / 2, y + mDotOffset + mDotRadius, mDotRadius, schemePaint
            )

            canvas.drawText(
                calendar.scheme, x + mItemWidth - mDotOffset - mDotRadius,
                y + mDotOffset + mSchemeBaseLine, haveScheduleTextPaint
            )
        }


        // The base class text paints are shared by every cell, so they are reset here before each
        // cell's overrides. Without the reset, a weekend or festival color would carry into later
        // cells.
        mCurMonthTextPaint.color = resources.getColor(R.color.black_3A3B3C)
        mOtherMonthTextPaint.color = resources.getColor(R.color.black_803A3B3C)
        mCurMonthLunarTextPaint.color = resources.getColor(R.color.black_6D6F71)
        mOtherMonthLunarTextPaint.color = resources.getColor(R.color.black_806D6F71)


        if (calendar.isWeekend) {
            mCurMonthTextPaint.color = resources.getColor(R.color.red_D23D3E)
            mOtherMonthTextPaint.color = resources.getColor(R.color.red_80D23D3E)
            mCurMonthLunarTextPaint.color = resources.getColor(R.color.gray_6D6F71)
            mOtherMonthLunarTextPaint.color = resources.getColor(R.color.gray_806D6F71)
        }

        // Runs after the weekend block, so a festival or solar term wins for the lunar text color,
        // while a weekend keeps its red day number.
        if (!TextUtils.isEmpty(calendar.gregorianFestival) || !TextUtils.isEmpty(calendar.traditionFestival) ||
            !TextUtils.isEmpty(calendar.solarTerm)
        ) {

            mCurMonthLunarTextPaint.color = resources.getColor(R.color.red_D23D3E)
            mOtherMonthLunarTextPaint.color = resources.getColor(R.color.red_80D23D3E)
        }


        when {
            // Branch order matters. A selected day uses today's paints when it is today, and
            // otherwise the current-month paints, even if it belongs to another month.
            isSelected -> {
                canvas.drawText(
                    calendar.day.toString() + "", cx.toFloat(), top + mTextBaseLine,
                    if (calendar.isCurrentDay) mCurDayTextPaint else mCurMonthTextPaint
                )
                canvas.drawText(
                    calendar.lunar, cx.toFloat(),
                    y + mItemHeight / 10 + mTextBaseLine,
                    if (calendar.isCurrentDay) mCurDayLunarTextPaint else mCurMonthLunarTextPaint
                )
            }

            calendar.isCurrentDay -> {

                canvas.drawText(
                    calendar.day.toString() + "", cx.toFloat(), top + mTextBaseLine,
                    mCurDayTextPaint
                )
                canvas.drawText(
                    calendar.lunar, cx.toFloat(), y + mItemHeight / 10 + mTextBaseLine,
                    mCurDayLunarTextPaint
                )
            }

            calendar.isCurrentMonth -> {

                canvas.drawText(
                    calendar.day.toString() + "", cx.toFloat(), top + mTextBaseLine,
                    mCurMonthTextPaint
                )
                canvas.drawText(
                    calendar.lunar, cx.toFloat(), y + mItemHeight / 10 + mTextBaseLine,
                    mCurMonthLunarTextPaint
                )
            }

            else -> {

                canvas.drawText(
                    calendar.day.toString() + "", cx.toFloat(), top + mTextBaseLine,
                    mOtherMonthTextPaint
                )
                canvas.drawText(
                    calendar.lunar, cx.toFloat(), y + mItemHeight / 10 + mTextBaseLine,
                    mOtherMonthLunarTextPaint
                )
            }
        }

    }


    /**
     * Uses the same square as the today highlight, and rect and rectStroke have equal bounds.
     * Today gets a solid fill in selectedFillColor. Any other day gets a bgColor fill first, then
     * a 2dp outline in selectedColor drawn on top.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        val rect =
            RectF(x.toFloat(), (cy - mItemWidth / 2).toFloat(), (x + mItemWidth).toFloat(), (cy - mItemWidth / 2 + mItemWidth).toFloat())

        val rectStroke =
            RectF(x.toFloat(), (cy - mItemWidth / 2).toFloat(), (x + mItemWidth).toFloat(), (cy - mItemWidth / 2 + mItemWidth).toFloat())



        val paint = Paint()
        val paint2 = Paint()

        if (calendar.isCurrentDay) {
            paint.style = Paint.Style.FILL
            paint.color = resources.getColor(selectedFillColor)
        } else {
            paint.style = Paint.Style.STROKE
            paint.color = resources.getColor(selectedColor)
        }
        paint.strokeWidth = DensityUtils.dpToPx(context, 2f).toFloat()


        // 背景先画，边框画在其上
        if (!calendar.isCurrentDay) {
            paint2.style = Paint.Style.FILL
            paint2.color = resources.getColor(bgColor)
            paint2.strokeWidth = DensityUtils.dpToPx(context, 2f).toFloat()
            canvas.drawRoundRect(
                rectStroke,
                dp(context, 8f).toFloat(),
                dp(context, 8f).toFloat(),
                paint2
            )
        }

        canvas.drawRoundRect(
            rect,
            dp(context, 8f).toFloat(),
            dp(context, 8f).toFloat(),
            paint
        )

        return true
    }


    /**
     * Left empty because the scheme badge is drawn in onDrawText.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {  }

    fun dp(context: Context, value: Float): Int {
        // Rounds to the nearest pixel: at density 2.75, 7dp gives 19.25 + 0.5 = 19.75, which
        // truncates to 19.
        val scale = context.resources.displayMetrics.density
        return (value * scale + 0.5f).toInt()
    }
}
