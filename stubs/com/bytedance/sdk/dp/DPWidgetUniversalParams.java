/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the settings of
 * a universal (video card) element: its scene, its content level and the listener of its requests.
 */
package com.bytedance.sdk.dp;

public final class DPWidgetUniversalParams {
    public String mScene = "";
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public IDPDrawListener mListener;

    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }
}
