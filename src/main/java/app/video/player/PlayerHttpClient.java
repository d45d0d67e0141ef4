/*
 * Serves the video engine's network requests through the SDK's HTTP stack. startTask turns the
 * engine's URL, headers and optional JSON body into an HttpRequest, resets this instance's state
 * and calls enqueue. enqueue runs the request on a client shared by all instances and reports
 * parsed JSON or an engine Error to the CompletionListener. The state field is guarded by a
 * class-wide lock. It lets cancel silence any later callback and stops one instance from running
 * two requests at once.
 */
package app.video.player;

import com.ss.ttvideoengine.net.TTVNetClient;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import newsfeed.sdk.open.content.core.http.ContentType;
import newsfeed.sdk.open.content.core.http.HttpCall;
import newsfeed.sdk.open.content.core.http.HttpCallback;
import newsfeed.sdk.open.content.core.http.HttpClient;
import newsfeed.sdk.open.content.core.http.HttpRequest;
import newsfeed.sdk.open.content.core.http.HttpResponse;
import newsfeed.sdk.open.content.core.http.RequestContent;
import newsfeed.sdk.open.content.core.http.ResponseContent;
import newsfeed.sdk.open.content.core.net.NetworkManager;
import newsfeed.sdk.open.content.core.util.LogUtil;

import org.json.JSONObject;

public class PlayerHttpClient extends TTVNetClient {
    public static final ContentType JSON_MEDIA_TYPE = ContentType.parse("application/json");
    /**
     * Built lazily by the first constructor call, then reused by every later instance.
     */
    public static HttpClient httpClient = null;
    public HttpCall call = null;

    // 0 = idle, 1 = running, 2 = finished, 3 = cancelled
    public int state = 0;

    public PlayerHttpClient() {
        if (httpClient == null) {
            synchronized (PlayerHttpClient.class) {
                if (httpClient == null) {
                    // Derives the player's client from the NetworkManager client's builder, with
                    // connect, read and write timeouts of 10 seconds each.
                    HttpClient.ClientBuilder builder = NetworkManager.getInstance().getHttpClient().newBuilder();
                    builder.connectTimeout(10L, TimeUnit.SECONDS);
                    builder.readTimeout(10L, TimeUnit.SECONDS);
                    builder.writeTimeout(10L, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
    }

    @Override
    public void startTask(String url, Map<String, String> headers, JSONObject jsonObject, int type, final TTVNetClient.CompletionListener listener) {
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url(url);
        if (headers != null && headers.size() > 0) {
            Iterator<String> it = headers.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                builder.addHeader(key, headers.get(key));
            }
        }
        // Only type 1 sends a body, the JSON object's string form; String.valueOf turns a null
        // object into the text null instead of throwing.
        if (type == 1) {
            builder.post(RequestContent.create(JSON_MEDIA_TYPE, String.valueOf(jsonObject)));
        }
        // Resetting to idle lets an instance that finished or was cancelled earlier start a new
        // task, because enqueue refuses to run while cancelled or running.
        synchronized (PlayerHttpClient.class) {
            this.state = 0;
        }
        enqueue(builder.build(), listener);
    }

    @Override
    public void cancel() {
        // Setting the cancelled state first means both callbacks return without notifying the
        // listener, even if the call has already completed.
        synchronized (PlayerHttpClient.class) {
            this.state = 3;
        }
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
    }

    public final void enqueue(HttpRequest request, final TTVNetClient.CompletionListener listener) {
        synchronized (PlayerHttpClient.class) {
            // The check and the switch to running happen under one lock, so two threads cannot
            // both send a request.
            if (this.state == 3 || this.state == 1) {
                return;
            }
            this.state = 1;
        }
        this.call = httpClient.newCall(request);
        this.call.enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                LogUtil.error("TTPlayerNetwork", "onFailure:", e);
                synchronized (PlayerHttpClient.class) {
                    if (PlayerHttpClient.this.state == 3) {
                        return;
                    }

                    PlayerHttpClient.this.state = 2;
                }

                if (listener != null) {
                    // Failures reach the listener with no JSON and the exception text as the
                    // message.
                    com.ss.ttvideoengine.utils.Error error = new com.ss.ttvideoengine.utils.Error("", -9994, e.toString());
                    listener.onCompletion((JSONObject) null, error);
                }

            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) throws IOException {
                ResponseContent body = null;
                synchronized (PlayerHttpClient.class) {
                    if (PlayerHttpClient.this.state == 3) {
                        return;
                    }

                    PlayerHttpClient.this.state = 2;
                }

                JSONObject jsonObject;
                String errorMsg;
                int errorCode;
                try {
                    body = response.body();

                    // A null body makes body.string() throw, and this catch turns that into the
                    // same -9994 path as unparsable text.
                    try {
                        jsonObject = new JSONObject(body.string());
                        errorMsg = null;
                        errorCode = -1;
                    } catch (Exception e) {
                        LogUtil.warn("TTPlayerNetwork", "onResponse1: ", e);
                        errorMsg = e.toString();
                        jsonObject = null;
                        errorCode = -9994;
                    }
                    // An unsuccessful status overrides the parse outcome with the status message
                    // and code but keeps any parsed JSON. For example, a 500 with a JSON body
                    // reaches the listener as that JSON plus an Error carrying 500.
                    if (!response.isSuccessful()) {
                        errorMsg = response.message();
                        errorCode = response.code();
                    }
                } finally {
                    if (body != null) {
                        body.close();
                    }

                }

                if (errorMsg == null) {
                    if (listener != null) {
                        listener.onCompletion(jsonObject, (com.ss.ttvideoengine.utils.Error) null);
                    }
                } else {
                    com.ss.ttvideoengine.utils.Error error = new com.ss.ttvideoengine.utils.Error("", -9994, errorCode, errorMsg);
                    if (listener != null) {
                        listener.onCompletion(jsonObject, error);
                    }
                }

            }
        });
    }
}
