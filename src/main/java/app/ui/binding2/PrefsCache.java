package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.mapper3.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;

/** The splash layout's binding base: its background image and its root frame (flashOn, where the ad shows). */
public abstract class PrefsCache extends o00OO0oo_2 {
    public final AppCompatImageView imageView;
    public final FrameLayout rootLayout;
    public final FrameLayout flashOn;

    protected PrefsCache(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.flashOn = rootLayout;
    }

    public static PrefsCache inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PrefsCache) oOO000(inflater, LayoutIds.open__layout_splash_ad, root, attachToRoot,
                o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }
}
