/*
 * Abstract holder for the pre-APK scene layout's button, title and description texts, RecyclerView
 * and root ConstraintLayout, each assigned once in the constructor from the views it is given.
 * Both inflate overloads reach o00OO0oo_2.oOO000 with nf_fragment_scenes_pre_apk, and the
 * three-argument one supplies the component from o0OOO0O0_2.o0ooo().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ScenesPreApkBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final android.widget.Button button;

    public final android.widget.TextView titleView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView descView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScenesPreApkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView descView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.descView = descView;
        this.rootLayout = rootLayout;
    }

    public static ScenesPreApkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }


    @Deprecated
    public static ScenesPreApkBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the object returned for this layout is not a
        // ScenesPreApkBinding.
        return (ScenesPreApkBinding)o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.launch.LayoutIds.nf_fragment_scenes_pre_apk, root, attachToRoot, component);
    }
}
