/*
 * Tracks a player state through its calls without producing playback: position, buffered position,
 * duration and video height always read 0, and seekTo, setVolume and configure do nothing. The
 * surface and source are held only until release, which clears them and sets STATE_RELEASED. After
 * that, play, pause, stop and prepare leave the state alone, so release is final. Speed is stored
 * and read back as set.
 */
package app.video.player;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

import newsfeed.sdk.open.content.core.media.VideoSource;

/**
 * The player that PlayerFactory makes, over the video engine. The engine (com.ss.ttvideoengine) is
 * a stand-in that decodes nothing, so this player keeps what it is told and plays nothing: no
 * duration, no position, no picture.
 */
public class EnginePlayer extends AbstractPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_RELEASED = 5;

    private final Context context;
    private Surface surface;
    private VideoSource source;
    /**
     * Starts at STATE_IDLE; only the STATE_ codes above are ever assigned, and getState returns
     * the value as is.
     */
    private int state = STATE_IDLE;
    private float speed = 1f;
    private boolean looping;

    public EnginePlayer(Context context) {
        super();
        // Keeps the application context, so the player holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setSource(VideoSource source) {
        this.source = source;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void play() {
        // Any state other than released, including idle or stopped, goes straight to playing; no
        // prepare is needed first.
        if (state != STATE_RELEASED) {
            state = STATE_PLAYING;
        }
    }

    @Override
    public void pause() {
        // Only a playing player pauses; pausing from any other state is ignored, so a pause after
        // stop leaves it stopped.
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state != STATE_RELEASED) {
            state = STATE_STOPPED;
        }
    }

    @Override
    public void prepare() {
        if (state != STATE_RELEASED) {
            state = STATE_PREPARED;
        }
    }

    @Override
    public void release() {
        state = STATE_RELEASED;
        surface = null;
        source = null;
    }

    @Override
    public void configure(String source, Map<String, String> options) {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
