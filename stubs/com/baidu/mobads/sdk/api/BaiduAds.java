/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves. No ad
 * network is reached: every load reports no ad through the listener that the caller gives, and
 * nothing is ever ready to show.
 */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** What every load of this stand-in answers, posted to the main thread. */
final class BaiduAds {
    static final int NO_AD = -1;
    static final String NO_AD_MESSAGE = "no ad: no ad network in this build";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BaiduAds() {
    }

    static void noAd(Runnable answer) {
        MAIN.post(answer);
    }
}
