/*
 * Abstract base for a dialog layout that holds a single VideoView. Static inflate methods inflate
 * the dialog layout through the data binding library and return its binding cast to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pages.AppResources;

public abstract class VideoDialogBinding extends ViewDataBinding {

    public final VideoView videoView;

    public VideoDialogBinding(Object bindingComponent, View root, int localFieldCount
            , VideoView videoView
    ) {
        // The view is stored once here and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }

    public static VideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the library maps this layout resource to a VideoDialogBinding
        // subclass; otherwise a ClassCastException is thrown.
        return (VideoDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.drarerio_dialog_video, root, attachToRoot, bindingComponent);
    }

}
