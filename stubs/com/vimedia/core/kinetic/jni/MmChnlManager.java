/*
 * Stand-in for the channel settings of the vimedia SDK's native core (MmChnlManager), which no
 * registry serves and whose native library can't load on the JVM. No channel settings are
 * delivered here: every key reads as empty.
 */
package com.vimedia.core.kinetic.jni;

public class MmChnlManager {
    public static String nativeGetValue(String key) {
        return "";
    }

    public static String getValueForKey(String key) {
        return "";
    }
}
