// Stand-in for the content SDK's dislike panel view (com.bytedance.sdk.dp, not served): a
// RelativeLayout holding the pages, that tells its callback once laid out and, while clipping is
// on, draws only the first (or, from bottom to top, the last) drawingClip pixels of its height.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import solvevik.core.impl.base.view.ui.dislike.callback.DislikeCallback;

public class DPNewDPDislikeRelativeLayout extends RelativeLayout {
    private DPPageFlipper flipper;
    private DislikeCallback callback;
    private boolean clipEnabled;
    private boolean fromBottomToTop;
    private int drawingClip;

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void o0oOOOoo(DPPageFlipper flipper) {
        this.flipper = flipper;
    }

    public void setCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    public void setClipAnimationEnable(boolean enable) {
        clipEnabled = enable;
    }

    public void setFromBottomToTop(boolean fromBottomToTop) {
        this.fromBottomToTop = fromBottomToTop;
    }

    public void setDrawingClip(int clip) {
        drawingClip = clip;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        if (fromBottomToTop) {
            canvas.clipRect(0, getHeight() - drawingClip, getWidth(), getHeight());
        } else {
            canvas.clipRect(0, 0, getWidth(), drawingClip);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
