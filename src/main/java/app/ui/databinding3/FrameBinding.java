/*
 * Abstract binding over o0ooo.o00OO.o00OO0oo_2 that forwards the usual constructor arguments up
 * and keeps the given FrameLayout as the public final container field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final FrameLayout container;

    public FrameBinding(Object bindingComponent, View root, int localFieldIndex, FrameLayout container) {
        super(bindingComponent, root, localFieldIndex);
        this.container = container;
    }
}
