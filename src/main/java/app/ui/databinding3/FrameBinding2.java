/*
 * Abstract base for a binding whose subclass passes in two frame layouts and a DaysItem; of these,
 * the DaysItem is kept as a public final field once the base constructor has run.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.DaysItem;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class FrameBinding2 extends o00OO0oo_2 {

    public final DaysItem daysItem;
    

    public FrameBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout, FrameLayout sortList
            , DaysItem daysItem) {
        super(bindingComponent, root, localFieldCount);
        this.daysItem = daysItem;
    }

}
