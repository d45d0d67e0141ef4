/*
 * Abstract binding built on o00OO0oo_2 that forwards the component, root and field count to it and
 * keeps the frame container as a final, non-null view.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends o0ooo.o00OO.o00OO0oo_2 {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
