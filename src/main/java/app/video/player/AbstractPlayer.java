/*
 * Defines the playback contract each concrete player implements: surface, source, volume,
 * transport, seeking, position and duration queries, speed, looping and state. The base class
 * holds only the listener set through setPlayerListener and a MessageHandler. That handler is
 * built on the main looper with this player as its ActivateCallback. Because the superclass
 * constructor runs first, subclasses have the handler ready before their own constructor body
 * runs.
 */
package app.video.player;

import android.os.Looper;
import android.view.Surface;

import java.util.Map;

import app.util.storage.MessageHandler;

import newsfeed.sdk.open.content.core.media.VideoSource;
import newsfeed.sdk.open.content.view.video.VideoPlayListener;

public abstract class AbstractPlayer implements MessageHandler.ActivateCallback {

    public VideoPlayListener playerListener;
    public MessageHandler handler;

    public AbstractPlayer() {
        this.handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    public abstract void setSurface(Surface surface);

    public abstract void setSource(VideoSource source);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepare();

    public abstract void release();

    public abstract void configure(String source, Map<String, String> options);

    public abstract void seekTo(long position);

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract float getSpeed();

    public abstract void setSpeed(float speed);

    public abstract boolean isPlaying();

    public abstract int getState();

    public abstract int getVideoHeight();

    public abstract void setLooping(boolean looping);


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setPlayerListener(VideoPlayListener playerListener) {
        this.playerListener = playerListener;
    }
}
