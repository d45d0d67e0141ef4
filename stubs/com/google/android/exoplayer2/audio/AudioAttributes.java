// Stand-in for ExoPlayer's AudioAttributes (ExoPlayer is not served): only the default is used.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }
}
