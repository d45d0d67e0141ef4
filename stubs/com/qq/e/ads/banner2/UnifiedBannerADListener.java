/*
 * Stand-in for the GDT (Tencent) ad SDK (com.qq.e), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
