/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the settings of
 * a grid widget: its scene, card style (2: cards) and listeners.
 */
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    public String mScene = "";
    public int mCardStyle;
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }
}
