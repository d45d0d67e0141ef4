package com.wuzy.photoviewex;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for PhotoViewEx's PhotoView (not served): the chrisbanes PhotoView stand-in (an image
 * view without pinch zoom) that keeps the zoom floor it is given.
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private float minimumScale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }
}
