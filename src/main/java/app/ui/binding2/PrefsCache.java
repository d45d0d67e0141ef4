package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import o0ooo.o00OO.o00OO0oo_2;

/** The splash layout's binding base: its background image and its root frame. */
public abstract class PrefsCache extends o00OO0oo_2 {
    public final AppCompatImageView bgSplash;
    public final FrameLayout rootLayout;

    protected PrefsCache(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView bgSplash, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bgSplash = bgSplash;
        this.rootLayout = rootLayout;
    }
}
