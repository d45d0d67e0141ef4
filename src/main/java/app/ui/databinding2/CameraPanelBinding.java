/*
 * Holds final references to the views of a camera panel. Each is set once by the constructor from
 * its arguments, after the component, root view and local field count go to the superclass. The
 * class is abstract, so a subclass supplies the views.
 */
package app.ui.databinding2;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class CameraPanelBinding extends o00OO0oo_2 {

    public final android.widget.FrameLayout frame;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    /**
     * A ConstraintLayout Group shows or hides the views it references together; groupAd works the
     * same way.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView textView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    public final androidx.constraintlayout.widget.Group groupAd;

    /**
     * Parameters are positional, so a subclass must pass views in this exact order. The superclass
     * call comes first, and every final field must be assigned here because none can be set later.
     */
    public CameraPanelBinding(Object component, View root, int localFieldCount
            , android.widget.FrameLayout frame
            , androidx.appcompat.widget.AppCompatImageButton closeButton
            , androidx.constraintlayout.widget.Group group
            , android.widget.TextView textView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.recyclerview.widget.RecyclerView list
            , androidx.appcompat.widget.AppCompatButton button
            , androidx.appcompat.widget.AppCompatImageView toolbar
            , androidx.appcompat.widget.AppCompatButton secondButton
            , androidx.appcompat.widget.AppCompatButton thirdButton
            , androidx.constraintlayout.widget.Group groupAd
            , androidx.appcompat.widget.AppCompatTextView toolbarText1
            , androidx.appcompat.widget.AppCompatTextView toolbarText2
    ) {
        super(component, root, localFieldCount);
        this.frame = frame;
        this.closeButton = closeButton;
        this.group = group;
        this.textView = textView;
        this.imageView = imageView;
        this.list = list;
        this.button = button;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.groupAd = groupAd;
    }
}
