/*
 * Abstract holder for a temporary unlock layout with a FrameLayout container and an ImageView,
 * both assigned once in the constructor. Inflation goes through o00OO0oo_2.oOO000 with
 * ul__layout_unlock_temp1, and the three-argument overload supplies the component from
 * o0OOO0O0_2.o0ooo().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class UnlockTempBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final android.widget.FrameLayout container;

    public final android.widget.ImageView imageView;

    public UnlockTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }

    public static UnlockTempBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }


    @Deprecated
    public static UnlockTempBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the object returned for this layout is not an
        // UnlockTempBinding.
        return (UnlockTempBinding)o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.launch.LayoutIds.ul__layout_unlock_temp1, root, attachToRoot, component);
    }
}
