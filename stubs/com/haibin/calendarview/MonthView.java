/*
 * The cells come from the clock once, in the constructor, so the grid never moves to another month
 * or day; in the library, CalendarView sets and pages the month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for CalendarView's month view (com.haibin:calendarview, not served): lays the current
 * month out as six weeks of seven cells, Sunday first, and hands each cell to the subclass's
 * hooks (selection first, then scheme, then text); today is the selected day.
 */
public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = textPaint(Color.GRAY);
    protected final Paint mCurMonthLunarTextPaint = textPaint(Color.DKGRAY);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(Color.LTGRAY);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mCurDayLunarTextPaint = textPaint(Color.RED);

    private final Calendar[] cells = new Calendar[42];

    public MonthView(Context context) {
        super(context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) now.clone();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < cells.length; i++) {
            int weekday = day.get(java.util.Calendar.DAY_OF_WEEK);
            boolean today = day.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
            cells[i] = new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH),
                    day.get(java.util.Calendar.MONTH) == now.get(java.util.Calendar.MONTH), today,
                    weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32f);
        paint.setColor(color);
        return paint;
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < cells.length; i++) {
            Calendar cell = cells[i];
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = cell.hasScheme();
            boolean selected = cell.isCurrentDay();
            // The boolean that onDrawSelected returns is ignored, so a selected day with a scheme
            // always gets onDrawScheme too; the library draws it then only on true.
            if (selected) onDrawSelected(canvas, cell, x, y, hasScheme);
            if (hasScheme) onDrawScheme(canvas, cell, x, y);
            onDrawText(canvas, cell, x, y, hasScheme, selected);
        }
    }
}
