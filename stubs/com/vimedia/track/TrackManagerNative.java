// Stand-in for the vimedia tracking SDK's native bridge (JNI; not served, and its library can't
// load on the JVM): init has nothing native to start.
package com.vimedia.track;

public final class TrackManagerNative {
    private TrackManagerNative() {
    }

    public static void init() {
    }
}
