/*
 * Abstract binding base holding a RecyclerView, a NewTitleBar2, a FontSetView and a
 * FontSuccessView that a subclass constructor supplies after the super call with bindingComponent,
 * root and localFieldCount.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.FontSetView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.FontSuccessView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

public abstract class FontBinding extends o0ooo.o00OO.o00OO0oo_2 {
    /**
     * All four references are final and assigned once, in the constructor's parameter order, so
     * subclasses must pass the views in that order.
     */
    public final RecyclerView listView;
    public final NewTitleBar2 titleBar2;
    public final FontSetView fontSetView;
    public final FontSuccessView fontSuccessView;

    public FontBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView listView
            , NewTitleBar2 titleBar2
            , FontSetView fontSetView
            , FontSuccessView fontSuccessView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleBar2 = titleBar2;
        this.fontSetView = fontSetView;
        this.fontSuccessView = fontSuccessView;
    }
}
