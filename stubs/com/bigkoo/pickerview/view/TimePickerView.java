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
 * the decor view (with none given, into the activity's content on show, at the bottom, until
 * dismissed), and its "timepicker" row gets one NumberPicker column for each shown field
 * (year, month shown from 1, day, hour, minute, second; years within the range date's); turning one reports
 * the date to the change listener; returnData hands the date they stand at to the select listener.
 * The lunar flag is kept but dates are shown in the Gregorian calendar.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar date;
    private final LinearLayout row;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private boolean lunar;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        this.date = (Calendar) builder.date.clone();
        this.lunar = builder.lunar;
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, builder.decorView, false);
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
            columns[i] = column;
            if (field == Calendar.YEAR) {
                column.setMinValue(builder.startDate == null ? 1900 : builder.startDate.get(Calendar.YEAR));
                column.setMaxValue(builder.endDate == null ? 2100 : builder.endDate.get(Calendar.YEAR));
            } else {
                column.setMinValue(date.getActualMinimum(field));
                column.setMaxValue(date.getActualMaximum(field));
            }
            column.setValue(date.get(field));
            if (field == Calendar.MONTH) column.setFormatter(value -> String.valueOf(value + 1));
            column.setOnValueChangedListener((picker, oldValue, newValue) -> {
                date.set(field, newValue);
                if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(date.getTime());
            });
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Moves the wheels to this date. */
    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        o0oOoOo();
    }

    /** Hands the date the wheels stand at to the select listener. */
    public void returnData() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (columns[i] != null && columns[i].getParent() == row) date.set(FIELDS[i], columns[i].getValue());
        }
        if (builder.selectListener != null) builder.selectListener.onTimeSelect(date.getTime(), null);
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
