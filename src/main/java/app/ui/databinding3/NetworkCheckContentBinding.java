/*
 * Abstract binding base holding a DaysItem model, a ConstraintLayout root and a RecyclerView list
 * as public final fields, with component, root and field count passed to the o00OO0oo_2
 * superclass.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DaysItem;

public abstract class NetworkCheckContentBinding extends o00OO0oo_2 {
    public final DaysItem stateModel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView contentList;

    public NetworkCheckContentBinding(Object bindingComponent, View root, int localFieldCount,
                                      DaysItem stateModel, ConstraintLayout rootLayout, RecyclerView contentList ) {
        super(bindingComponent, root, localFieldCount);
        this.stateModel = stateModel;
        this.rootLayout = rootLayout;
        this.contentList = contentList;
    }
}
