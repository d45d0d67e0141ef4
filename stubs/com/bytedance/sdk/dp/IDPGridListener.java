/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: the listener of
 * a grid widget's requests. It hears nothing by default.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPGridListener {
    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> params) {
    }
}
