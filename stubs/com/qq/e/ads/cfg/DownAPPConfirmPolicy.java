/*
 * Stand-in for the GDT (Tencent) ad SDK (com.qq.e), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives.
 */
package com.qq.e.ads.cfg;

public class DownAPPConfirmPolicy {
    public static final DownAPPConfirmPolicy NOConfirm = new DownAPPConfirmPolicy();
}
