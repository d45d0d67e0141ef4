/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the
 * listener that the host gives for the ads shown among the content. It hears nothing by default.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdFillFail(Map<String, Object> params) {
    }

    public void onDPAdShow(Map<String, Object> params) {
    }

    public void onDPAdClicked(Map<String, Object> params) {
    }

    public void onDPAdPlayStart(Map<String, Object> params) {
    }

    public void onDPAdPlayPause(Map<String, Object> params) {
    }

    public void onDPAdPlayContinue(Map<String, Object> params) {
    }

    public void onDPAdPlayComplete(Map<String, Object> params) {
    }
}
