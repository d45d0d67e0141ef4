/*
 * Stand-in for the native core of the vimedia SDK (CoreNative, the JNI side that fetches the SDK's
 * ad, mini-game and channel configs and runs its web-page calls), which no registry serves and whose
 * native library can't load on the JVM. Nothing is fetched here: every config reads empty and the
 * calls that would reach the native side do nothing.
 */
package com.vimedia.core.kinetic.jni;

import java.util.HashMap;

public class CoreNative {
    public static void init() {
    }

    public static void setLogFlag(int flag) {
    }

    public static void nativeSetActive(int value) {
    }

    public static void nativeInitNetMMC() {
    }

    public static void forceUpdateMMData() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }

    public static String nativeGetADCfg() {
        return "";
    }

    public static String nativeGetXYXCfg() {
        return "";
    }

    public static String nativeGetMMChl() {
        return "";
    }

    public static void nativeRewardFunc(String param) {
    }

    public static void nativeJumpFunc(String param) {
    }

    public static void showUpdate(HashMap<String, String> info) {
    }
}
