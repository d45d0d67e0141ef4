// Stand-in for ExoPlayer's ProgressiveMediaSource (ExoPlayer is not served) under this app's name for
// it: the uri to play and the data source factory that would read it.
package oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0OoOOO;

import android.net.Uri;

import oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0oo0ooo.ooO0ooO_2;

public final class oO0O000_2 {
    public final Uri uri;
    public final ooO0ooO_2 dataSourceFactory;

    oO0O000_2(Uri uri, ooO0ooO_2 dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** ProgressiveMediaSource.Factory */
    public static final class ooOOooo {
        private final ooO0ooO_2 dataSourceFactory;

        public ooOOooo(ooO0ooO_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource */
        public oO0O000_2 o0oOOOoo(Uri uri) {
            return new oO0O000_2(uri, dataSourceFactory);
        }
    }
}
