/*
 * Turns a view's raw touch events into tap, double-tap, long-press and pinch notifications for one
 * optional callback. Events reach the scale detector first and the gesture detector only outside a
 * pinch.
 */
package app.touch.gesture.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class TouchGestureHandler implements View.OnTouchListener {
    public interface GestureCallback {
        void onSingleTap(float x, float y);
        void onDoubleTap2(float x, float y);
        void onLongPress2(float x, float y);
        void onScale2(float factor);
    }

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public GestureCallback callback;

    public TouchGestureHandler(Context context) {
        // The listener fields initialize before this body runs even though they appear later, so
        // neither detector gets null.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Until this is set, every gesture is dropped by the null checks below.
     */
    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Taps and presses are only handled while no pinch is in progress.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture coming to
        // this listener.
        return true;
    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (callback != null) callback.onSingleTap(event.getX(), event.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (callback != null) callback.onDoubleTap2(event.getX(), event.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            if (callback != null) callback.onLongPress2(event.getX(), event.getY());
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are consumed but not reported.
            return true;
        }
    };

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // This is an incremental ratio of the current to the previous finger span: a span
            // going from 200 to 220 pixels gives 1.1.
            float scaleFactor = detector.getScaleFactor();
            if (callback != null) callback.onScale2(scaleFactor);
            return true;
        }
    };
}
