/*
 * Abstract holder for a layout with a single FrameLayout container. Its inflate overloads ask
 * o00OO0oo_2.oOO000 to inflate nf_fragment_game_push and cast the result to this type. The
 * three-argument overload fills in the component from o0OOO0O0_2.o0ooo() and delegates to the
 * four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class GamePushBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final android.widget.FrameLayout container;

    public GamePushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static GamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }


    @Deprecated
    public static GamePushBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A ClassCastException is thrown if the object returned for this layout is not a
        // GamePushBinding.
        return (GamePushBinding)o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.launch.LayoutIds.nf_fragment_game_push, root, attachToRoot, component);
    }
}
