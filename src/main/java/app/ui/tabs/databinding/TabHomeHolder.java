package app.ui.tabs.databinding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

/** The binding of kits__layout_tab_home that TabViewFactory makes: it binds no views. */
public class TabHomeHolder extends o00OO0oo_2 {

    public TabHomeHolder(o0ooo_2 component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
