package com.module.calendar.databinding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of fragment_constallation (ConstellationFragment's type): no view of it is read. */
public abstract class FragmentConstallationBinding extends o00OO0oo_2 {

    protected FragmentConstallationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
