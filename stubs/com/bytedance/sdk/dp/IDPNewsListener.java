/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the listener of a
 * news widget's events. It hears nothing by default.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPRelatedNewsClick(Map<String, Object> params) {
    }
}
