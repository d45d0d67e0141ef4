/*
 * Forwards component, root and field count to o00OO0oo_2; the Button argument is not kept here.
 */
package app.draw.binding.base;

import android.view.View;
import android.widget.Button;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AbstractDrawBinding extends o00OO0oo_2 {
    public AbstractDrawBinding(Object bindingComponent, View root, int localFieldCount
    , Button btnClose
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
