package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker (not served): the custom layout is inflated into
 * the decor view, and its "timepicker" row gets one NumberPicker column for each shown field
 * (year, month, day, hour, minute, second); turning one reports the date to the change listener.
 * The lunar flag is kept but dates are shown in the Gregorian calendar.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar date;
    private final LinearLayout row;
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        this.date = (Calendar) builder.date.clone();
        this.lunar = builder.lunar;
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, builder.decorView, false);
        int rowId = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
        View found = rowId == 0 ? null : content.findViewById(rowId);
        row = found instanceof LinearLayout ? (LinearLayout) found : null;
        if (builder.customListener != null) builder.customListener.customLayout(content);
        if (builder.decorView != null) builder.decorView.addView(content);
        o0oOoOo();
    }

    /** Rebuilds the columns from the current date. */
    public void o0oOoOo() {
        if (row == null) return;
        row.removeAllViews();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) continue;
            final int field = FIELDS[i];
            NumberPicker column = new NumberPicker(builder.context);
            column.setMinValue(field == Calendar.YEAR ? 1900 : date.getActualMinimum(field));
            column.setMaxValue(field == Calendar.YEAR ? 2100 : date.getActualMaximum(field));
            column.setValue(date.get(field));
            column.setOnValueChangedListener((picker, oldValue, newValue) -> {
                date.set(field, newValue);
                if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(date.getTime());
            });
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Lunar calendar on or off. */
    public void o0o0Oo(boolean lunar) {
        this.lunar = lunar;
    }

    /** Whether the lunar calendar is on. */
    public boolean oOO00O0O() {
        return lunar;
    }

    public void ooooO0oO(boolean flag) {
    }

    public void o0ooOO0(boolean flag) {
    }
}
