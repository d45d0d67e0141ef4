/*
 * Collects a time picker's settings in public fields that TimePickerView reads when built;
 * setLineSpacingMultiplier and setTextXOffset ignore their arguments here, whereas in
 * Android-PickerView they set the wheels' line spacing and the horizontal offset of each column's
 * text.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker builder (not served): collects what the picker
 * uses (date, range, custom layout, shown fields, decor view, listeners); the look settings are
 * kept only as given.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    public Calendar date = Calendar.getInstance();
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public ViewGroup decorView;
    public boolean lunar;
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The first and last dates the wheels offer (their years bound the year column). */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    /** Lunar calendar on or off. */
    public TimePickerBuilder oo0o0oOO(boolean lunar) {
        this.lunar = lunar;
        return this;
    }

    /** Text size. */
    public TimePickerBuilder oO00OO0O(int size) {
        return this;
    }

    public TimePickerBuilder ooOOooo(boolean flag) {
        return this;
    }

    /** A colour. */
    public TimePickerBuilder o00OO0oo(int color) {
        return this;
    }

    /** A colour. */
    public TimePickerBuilder oooOo(int color) {
        return this;
    }

    public TimePickerBuilder o000000O(boolean flag) {
        return this;
    }

    /** A colour. */
    public TimePickerBuilder o0OOO0O0(int color) {
        return this;
    }

    /** Visible item count. */
    public TimePickerBuilder oo0O00OO(int count) {
        return this;
    }

    public TimePickerBuilder o00OO(boolean flag) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
