// Stand-in for ExoPlayer's Player (ExoPlayer is not served), its listener methods under the names this app's code uses.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    interface EventListener {
        /** onPlaybackStateChanged */
        default void o0Oo00o(int state) {
        }

        /** onPlayWhenReadyChanged */
        default void oo0o0O(boolean playWhenReady, int reason) {
        }
    }
}
