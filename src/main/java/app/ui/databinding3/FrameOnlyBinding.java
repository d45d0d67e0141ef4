/*
 * Abstract base whose constructor takes a FrameLayout but forwards only the binding component,
 * root view and local field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class FrameOnlyBinding extends o00OO0oo_2 {

    public FrameOnlyBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }

}
