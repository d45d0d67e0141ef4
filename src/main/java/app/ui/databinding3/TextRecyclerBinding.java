/*
 * Abstract binding base keeping a RecyclerView and two TextViews from a subclass constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;


    public TextRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , TextView button2
            , TextView button3
            , RecyclerView        recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The first TextView parameter, button2, becomes subtitleView, and the second, button3,
        // becomes titleView.
        this.subtitleView = button2;
        this.titleView = button3;
    }

}
