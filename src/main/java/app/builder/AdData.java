package app.builder;

import android.view.View;

/**
 * An ad that the content feeds show, over one SDK's ad (the wrappers in ad.nativeexpress), and the
 * listeners through which it reports.
 */
public abstract class AdData {

    /** Show, click, close, error, touch and render events of an ad. */
    public interface AdDataCallback {
        void onShow();

        void onClick(View view, AdData adData);

        void onClose(AdData adData);

        void onError(AdData adData, String message, int code);

        void onTouch(AdData adData, float x, float y);

        void onRender(View view, AdData adData);
    }

    /** The dislike dialog's events: an option chosen (position, text), cancelled, shown. */
    public interface AdLifecycleEvent {
        void onSelect(int position, String value);

        void onCancel();

        void onShow();
    }

    /** A video ad's playback events. */
    public interface AdVideoListener {
        void onLoad();

        void onError(int code, int extra);

        void onStartPlay();

        void onContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onComplete();

        void onPaused();

        void onRetry();
    }

    /** Clicks on a draw-video ad and on its retry button. */
    public interface DrawVideoCallback {
        void onClick();

        void onClickRetry();
    }
}
