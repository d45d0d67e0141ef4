/*
 * Abstract base that keeps two frame layouts and a DaysItem of an app bar layout as public final
 * fields. Subclasses pass them in, and the base constructor first receives the binding component,
 * root view and local field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.DaysItem;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AppBarBinding extends o00OO0oo_2 {

    public final FrameLayout frameLayout;
    public final FrameLayout secondFrameLayout;
    public final DaysItem daysItem;
    

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout, FrameLayout frameLayout
            , FrameLayout sortList, DaysItem daysItem) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.secondFrameLayout = sortList;
        this.daysItem = daysItem;
    }

}
