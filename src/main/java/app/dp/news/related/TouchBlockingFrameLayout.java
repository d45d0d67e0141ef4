/*
 * FrameLayout that reports every touch as handled without dispatching it, so no child view
 * receives touches.
 */
package app.dp.news.related;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchBlockingFrameLayout extends FrameLayout {
    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //消费所有事件
        return true;
    }
}
