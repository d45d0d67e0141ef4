/*
 * Abstract binding on o00OO0oo_2 holding a cover image, a play icon and a duration text, plus an
 * AppItem2 variable whose setter each concrete subclass must implement.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feed.model3.AppItem2;

public abstract class VideoItemBinding extends o00OO0oo_2 {
    @NonNull
    public final ImageView coverView;
    public AppItem2 videoData;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ImageView playIconView;

    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverView, ImageView playIconView, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.playIconView = playIconView;
        this.durationView = durationView;
    }

    /**
     * Accepts null per its annotation; how the value is stored and shown is left to the subclass.
     */
    public abstract void setVideoData(@Nullable AppItem2 videoData);
}
