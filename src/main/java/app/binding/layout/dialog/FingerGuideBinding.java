package app.binding.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

/** The finger guide (view_finger_up_down_component) that HighlightView lays over a screen. */
public abstract class FingerGuideBinding extends o00OO0oo_2 {
    protected FingerGuideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
