/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the settings of
 * a news widget: whether a detail page may show over the lock screen, the code id of its related list's
 * ads, and the listeners of its events and ads.
 */
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;
    public String mRelatedAdCodeId;
    public IDPAdListener mAdListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
