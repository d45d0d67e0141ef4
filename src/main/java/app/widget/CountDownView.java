/*
 * A text view that counts five seconds down as "Skip N" with a CountDownTimer. It calls its
 * listener's onStart before the timer begins and onFinish when the timer ends. startCountDown
 * cancels any running timer first, so a restart begins again at 5; stopCountDown cancels without
 * calling onFinish.
 */
package app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The skip button of a splash ad: it counts the seconds down ("Skip 5", "Skip 4", ...) and tells its
 * listener when the count starts and ends.
 */
public class CountDownView extends AppCompatTextView {
    public interface CountDownListener {
        void onStart();

        void onFinish();
    }

    private static final int SECONDS = 5;
    private CountDownTimer timer;
    private CountDownListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("Skip");
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        stopCountDown();
        setText("Skip " + SECONDS);
        if (listener != null) {
            listener.onStart();
        }
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4,200 ms left shows "Skip 5" and 3,001 ms shows "Skip 4"; a tick
                // never shows 0, which only onFinish sets.
                setText("Skip " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                setText("Skip 0");
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
