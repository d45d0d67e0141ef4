package app.calendar.databinding.impl;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of fragment_constallation, as CalendarDataBinderMapper creates it: it keeps its root (its screen reads no view of it). */
public class FragmentConstallationBinding extends com.module.calendar.databinding.FragmentConstallationBinding {

    public FragmentConstallationBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }
}
