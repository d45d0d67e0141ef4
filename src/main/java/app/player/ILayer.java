package app.player;

import android.view.View;

import app.solvevik.event.AdCallbackDispatcher;

/**
 * A layer over the video view (title, progress, gestures): it hears the player's state and the
 * events that the layers send one another through their host.
 */
public interface ILayer {

    View getView();

    void onStateChanged(int playbackState, int playWhenReady);

    void onEvent(AdCallbackDispatcher event);

    void updateProgress(long progress);

    void refresh();

    void setSize(int w, int h);

    void show();

    void hide();

    void log(int code, String msg, Throwable throwable);

    /** The host that hands a layer's event to the other layers. */
    interface Dispatcher {
        void dispatch(AdCallbackDispatcher event);
    }

    /** The playing video, as the layers read it. */
    interface Player {
        long getCurrentPosition();

        long getDuration();

        int getBufferedPercentage();
    }
}
