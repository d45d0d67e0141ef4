/*
 * Stand-in for the native ad core of the vimedia SDK (ADNative, the JNI side that decides which ad
 * positions exist and loads them), which no registry serves and whose native library can't load on
 * the JVM. No ad position is configured here, so no ad loads: loads answer -1, nothing is ready
 * and the ad cache is empty. The banner flag that the Java side sets is kept.
 */
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static boolean bannerVisible = false;

    public static void init() {
    }

    public static void forceUpdateADCfg() {
    }

    public static boolean isAdPositionExist(String positionName) {
        return false;
    }

    public static int loadAD(String positionName) {
        return -1;
    }

    public static int loadAD3(String positionName, int priority, int adCount) {
        return -1;
    }

    public static void loadAllAD() {
    }

    public static boolean isADReady(String positionName) {
        return false;
    }

    public static boolean isADLimit(String positionName) {
        return false;
    }

    public static boolean isAdBeOpenInLevel(String positionName, int level) {
        return false;
    }

    public static String getADCache(String positionName, int width, int height, int x, int y, int flag) {
        return null;
    }

    public static void closeAD(String positionName) {
    }

    public static void openedBanner() {
        bannerVisible = true;
    }

    public static void closeBanner(int isApp) {
        bannerVisible = false;
    }

    public static boolean isBannerVisible() {
        return bannerVisible;
    }

    public static boolean nativeIsAwakenADSuitable() {
        return false;
    }

    public static void nativeEventChanged(String eventJson) {

    }

    public static void nativeSetSourceItemStatus(int id, int status) {
    }

    public static void nativeLockStatusChange(int id, int lockStatus) {
    }

    public static void nativeOnAdClicked(int id) {
    }

    public static void nativeOpenResult(int id, int result) {
    }

    public static void biddingEcpm(int id, int ecpm) {
    }
}
