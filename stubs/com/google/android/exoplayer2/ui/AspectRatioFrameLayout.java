// Stand-in for ExoPlayer's AspectRatioFrameLayout (ExoPlayer is not served): its resize modes.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
