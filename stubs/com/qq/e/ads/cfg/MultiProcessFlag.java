/*
 * Stand-in for the GDT (Tencent) ad SDK (com.qq.e), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives.
 */
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean multiProcess) {
    }
}
