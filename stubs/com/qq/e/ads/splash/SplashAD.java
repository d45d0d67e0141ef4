/*
 * Stand-in for the GDT (Tencent) ad SDK (com.qq.e), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GDTAdSdk.noAd(listener::onNoAD);
    }

    public void fetchAndShowIn(ViewGroup container) {
        GDTAdSdk.noAd(listener::onNoAD);
    }

    public void showAd(ViewGroup container) {
    }
}
