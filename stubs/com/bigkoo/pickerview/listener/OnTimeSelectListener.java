package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

/** Stand-in for Android-PickerView (not served): told the date that the user confirms. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
