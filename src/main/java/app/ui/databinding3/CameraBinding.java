/*
 * Holds the views of a camera screen: flash, camera-switch and capture buttons, hint and timer
 * texts, zoom and exposure seek bars, and a PreviewView. The class is abstract and declares no
 * inflate method, so a subclass must build it and pass every view through the constructor. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores the
 * buttons, texts, seek bars and preview in final fields.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.FocusPreviewView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraBinding extends ViewDataBinding {

    public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FocusPreviewView focusPreviewView, AppCompatImageButton flashButton
            , AppCompatImageButton switchCameraButton
            , AppCompatImageButton captureButton, AutoInsetView inserView
            , AppCompatTextView hintText
            , AppCompatTextView testText1
            , AppCompatTextView testText2
            , AppCompatTextView testText3
            , AppCompatTextView testText4
            , AppCompatTextView timerText
            , VSeekbar zoomSeekbar
            , VSeekbar exposureSeekbar
            , PreviewView previewView) {
        // Java requires the superclass call first, so the view fields are assigned only after
        // ViewDataBinding has its component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.captureButton = captureButton;
        this.hintText = hintText;
        this.timerText = timerText;
        this.zoomSeekbar = zoomSeekbar;
        this.exposureSeekbar = exposureSeekbar;
        this.previewView = previewView;
    }


    @NonNull
    public final AppCompatImageButton flashButton;


    @NonNull
    public final AppCompatImageButton switchCameraButton;


    @NonNull
    public final AppCompatImageButton captureButton;


    @NonNull
    public final AppCompatTextView hintText;


    @NonNull
    public final AppCompatTextView timerText;


    @NonNull
    public final VSeekbar zoomSeekbar;


    @NonNull
    public final VSeekbar exposureSeekbar;


    /**
     * The camera preview surface is final and set once in the constructor, so it cannot be swapped
     * for another PreviewView later.
     */
    @NonNull
    public final PreviewView previewView;


}
