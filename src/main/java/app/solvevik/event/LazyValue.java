package app.solvevik.event;

import android.view.MotionEvent;

/** A touch on the video (down, single tap, double tap, long press) as a layer event with its motion event. */
public class LazyValue extends AdCallbackDispatcher {

    public static final int TYPE_DOWN = 11;
    public static final int TYPE_SINGLE_TAP = 12;
    public static final int TYPE_DOUBLE_TAP = 13;
    public static final int TYPE_LONG_PRESS = 14;

    private final MotionEvent motionEvent;

    private LazyValue(int type, MotionEvent motionEvent) {
        super(type);
        this.motionEvent = motionEvent;
    }

    public static LazyValue down(MotionEvent e) {
        return new LazyValue(TYPE_DOWN, e);
    }

    public static LazyValue singleTap(MotionEvent e) {
        return new LazyValue(TYPE_SINGLE_TAP, e);
    }

    public static LazyValue doubleTap(MotionEvent e) {
        return new LazyValue(TYPE_DOUBLE_TAP, e);
    }

    public static LazyValue longPress(MotionEvent e) {
        return new LazyValue(TYPE_LONG_PRESS, e);
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
