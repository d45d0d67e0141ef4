// Stand-in for ByteDance's APM monitor (com.bytedance.framwork.core.apm.SDKMonitor), which no
// registry serves: the members that MonitorDispatcher calls, each writing its report to the log.
package com.bytedance.framwork.core.apm;

import android.util.Log;

import org.json.JSONObject;

public class SDKMonitor {
    private static final String TAG = "SDKMonitor";

    public void monitorService(String serviceName, int status, JSONObject duration, JSONObject category,
                               JSONObject metric, JSONObject logExtra, JSONObject filters) {
        // Only the service name and status reach the log; the JSON arguments, which the real
        // monitor reports, are ignored here.
        Log.i(TAG, "service " + serviceName + " " + status);
    }

    public void monitorApiError(long duration, long sendTime, String url, String ip, String traceCode, int status,
                                JSONObject extra) {
        Log.i(TAG, "api error " + url + " " + status);
    }

    public void monitorSLA(long duration, long sendTime, String url, String ip, String traceCode, int status,
                           JSONObject extra) {
        Log.i(TAG, "api " + url + " " + status);
    }

    public void monitorCommonLogInternal(String logType, String subType, JSONObject logData) {
        Log.i(TAG, "log " + logType + " " + subType);
    }
}
