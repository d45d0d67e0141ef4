/*
 * Abstract binding on o00OO0oo_2 that keeps a NewTitleBar2, a RecyclerView and three text views as
 * final fields, all set after the parent is built.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import o0ooo.o00OO.o00OO0oo_2;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

public abstract class ListWithTitleBinding extends o00OO0oo_2 {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final NewTitleBar2 titleBar;

    public ListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView actionView, RecyclerView recyclerView, TextView footerView, NewTitleBar2 titleBar,
                                TextView titleView, ImageView iconView, View maskView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive in a different order from the fields and each is assigned by name, so
        // two swapped TextView arguments at a call site would compile yet bind the wrong views.
        this.actionView = actionView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleView = titleView;
    }
}
