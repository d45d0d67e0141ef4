package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView (not served): told each date that the wheels turn to. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
