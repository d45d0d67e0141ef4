/*
 * Touch surface that turns raw touches into player gesture events. An OnTouchListener hands every
 * MotionEvent to a GestureDetector. The detector's listener logs each callback and wraps down,
 * confirmed single tap, double tap and long press in LazyValue events sent through the shared
 * dispatcher. Scroll, fling, show-press and the remaining callbacks are only logged. Every player
 * lifecycle method here is empty, so the layer draws nothing and ignores player state and events.
 */
package app.player.layer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.util.storage.Logger2;
import app.solvevik.event.AdCallbackDispatcher;
import app.solvevik.event.LazyValue;

/**
 * 手势检测监听
 */
public class GestureLayer extends BaseLayer implements app.player.ILayer {
    public GestureDetector gestureDetector;
    /**
     * Built in the field initializer, which runs before the constructor body, so the listener
     * already exists when initGestureDetector passes it to the detector.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            Logger2.log("GestureLayer","====onDown");
            dispatcher.dispatch(LazyValue.down(e));
            // Returning true makes onTouch return true for ACTION_DOWN, so the view keeps
            // receiving the rest of the touch sequence; returning false would lose the later taps
            // and long press.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Logger2.log("GestureLayer","====onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger2.log("GestureLayer","====onSingleTapUp");
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Logger2.log("GestureLayer","====onSingleTapConfirmed");
            dispatcher.dispatch(LazyValue.singleTap(e));
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Logger2.log("GestureLayer","====onDoubleTap");
            dispatcher.dispatch(LazyValue.doubleTap(e));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Logger2.log("GestureLayer","====onDoubleTapEvent");
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Logger2.log("GestureLayer","====onFling");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Logger2.log("GestureLayer","====onScroll");
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Logger2.log("GestureLayer","====onLongPress");
            // Fires while the finger is still down, and no later up event is turned into a tap for
            // this gesture.
            dispatcher.dispatch(LazyValue.longPress(e));
        }
    };

    public GestureLayer(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public final void initGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, gestureListener);
        // 设置触摸事件监听
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's result becomes the listener's result, so only events it reports
                // as handled are consumed by this view.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public void onStateChanged(int playbackState, int playWhenReady) {

    }

    @Override
    public void onEvent(AdCallbackDispatcher event) {

    }

    @Override
    public void updateProgress(long progress) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setSize(int w, int h) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void log(int code, String msg, Throwable throwable) {

    }
}
