package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView (not served): handed the picker's custom layout once inflated. */
public interface CustomListener {
    void customLayout(View v);
}
