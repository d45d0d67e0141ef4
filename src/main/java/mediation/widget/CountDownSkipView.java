/*
 * Renames the parent countdown's listener: a CountDownListener given here is wrapped in
 * CountDownView's own listener, which forwards onStart to onCountDownStart and onFinish to
 * onCountDownFinish.
 */
package mediation.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.CountDownView;

/** The splash skip countdown, with its listener's names for the start and the end. */
public class CountDownSkipView extends CountDownView {
    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownFinish();
    }

    public CountDownSkipView(Context context) {
        super(context);
    }

    public CountDownSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads rather than overrides the parent's setter, since the parameter type differs, so
     * both stay callable; a null listener is passed on as null, not wrapped.
     */
    public void setCountDownTimerListener(final CountDownListener listener) {
        super.setCountDownTimerListener(listener == null ? null : new CountDownView.CountDownListener() {
            @Override
            public void onStart() {
                listener.onCountDownStart();
            }

            @Override
            public void onFinish() {
                listener.onCountDownFinish();
            }
        });
    }
}
