/*
 * Abstract holder for the seven views of the change_bg_fragment_gallery layout, each stored once
 * by the constructor in a final field. The three-argument inflate delegates to the four-argument
 * one with the default component taken from o0OOO0O0_2.o0ooo(). That overload builds the object
 * for the layout and casts it to this type.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.ui2.LayoutRes;

public abstract class FragmentGalleryBinding extends o0ooo.o00OO.o00OO0oo_2 {


    public final AppCompatImageButton backButton;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final TextView textView;

    /**
     * The seven view parameters map one to one onto the fields in declaration order, after the
     * three base arguments.
     */
    public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton backButton
            , FrameLayout frameLayout
            , ImageView imageView
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , RelativeLayout relativeLayout
            , TextView textView
    ) {
        // Must come first; the fields are final and are assigned only after this call.
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }


    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets callers skip the component argument by supplying the default one.
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if change_bg_fragment_gallery yields a binding of another
        // type.
        return (FragmentGalleryBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_fragment_gallery, root, attachToRoot, bindingComponent);
    }

}
