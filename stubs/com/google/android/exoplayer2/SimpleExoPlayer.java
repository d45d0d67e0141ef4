// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served), its methods under the names this
// app's code uses. It has no decoder: prepared with a media source it reports buffering and never gets
// ready; play and pause change only whether it would play when ready.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;

import oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0OoOOO.oO0O000_2;

public class SimpleExoPlayer implements Player {
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private oO0O000_2 mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;

    SimpleExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    /** addVideoListener */
    public void ooo00000(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** addListener */
    public void o0o00OOO(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** setMediaSource */
    public void oooO00o(oO0O000_2 mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    }

    /** setPlayWhenReady */
    public void oO0O000(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.EventListener listener : new ArrayList<>(listeners)) {
                listener.oo0o0O(playWhenReady, 1);
            }
        }
    }

    /** play */
    public void o0OooOoo() {
        oO0O000(true);
    }

    /** pause */
    public void oOoooOO0() {
        oO0O000(false);
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void prepare() {
        if (mediaSource != null) {
            setState(STATE_BUFFERING);
        }
    }

    /** release */
    public void oo0OoOoO() {
        mediaSource = null;
        state = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
    }

    public int getPlaybackState() {
        return state;
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            for (Player.EventListener listener : new ArrayList<>(listeners)) {
                listener.o0Oo00o(state);
            }
        }
    }
}
