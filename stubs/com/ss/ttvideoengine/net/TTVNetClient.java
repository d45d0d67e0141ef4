// Stand-in for the ByteDance video engine's network hook (not served): the engine hands its requests to one.
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {

    public abstract void startTask(String url, Map<String, String> headers, JSONObject body, int method,
                                   CompletionListener listener);

    public abstract void cancel();

    public interface CompletionListener {
        void onCompletion(JSONObject response, Error error);
    }
}
