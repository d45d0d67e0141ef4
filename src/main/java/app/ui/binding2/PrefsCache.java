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

    /** Binds the splash ad layout as its mapper (app.binding.mapper3, not built yet) would: a SplashBinding. */
    public static PrefsCache inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds.open__layout_splash_ad, root, false);
        if (attachToRoot) root.addView(view);
        return new SplashBinding(null, view);
    }
}
