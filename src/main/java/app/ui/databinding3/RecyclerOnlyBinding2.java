/*
 * Abstract binding base storing a single RecyclerView from its subclass constructor, once
 * bindingComponent, root and localFieldCount reach the super class.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding2 extends o0ooo.o00OO.o00OO0oo_2 {
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
