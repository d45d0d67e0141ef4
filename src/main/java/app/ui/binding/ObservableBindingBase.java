/*
 * The constructor passes the binding component, the root and the local field count to o00OO0oo_2,
 * and keeps the ad container and the close button as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import o0ooo.o00OO.o00OO0oo_2;

/** An ad frame: the ad's container and its close button. */
public abstract class ObservableBindingBase extends o00OO0oo_2 {
    public final FrameLayout adContainer;
    public final ImageView close;

    protected ObservableBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, ImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.close = close;
    }
}
