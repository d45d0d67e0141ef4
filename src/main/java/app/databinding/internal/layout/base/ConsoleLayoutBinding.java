package app.databinding.internal.layout.base;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

/** The binding of ppp_layout_console: its root alone; it binds no view. */
public class ConsoleLayoutBinding extends o00OO0oo_2 {

    public ConsoleLayoutBinding(o0ooo_2 component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
