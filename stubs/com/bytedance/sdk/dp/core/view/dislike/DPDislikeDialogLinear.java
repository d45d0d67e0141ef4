// Stand-in for the content SDK's dislike dialog root view (com.bytedance.sdk.dp, not served): a
// LinearLayout that reports a touch outside its listener view (the panel), so the dialog cancels.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {
    private View listenerView;
    private o0oOOOoo listener;

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListenerView(View view) {
        listenerView = view;
    }

    public void setListener(o0oOOOoo listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null && listenerView != null) {
            Rect bounds = new Rect();
            listenerView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                listener.a();
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** Told of a touch outside the panel. */
    public interface o0oOOOoo {
        void a();
    }
}
