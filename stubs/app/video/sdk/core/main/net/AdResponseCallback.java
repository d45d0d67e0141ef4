// Stand-in for the video content SDK's network-hook response record (the SDK is not served): a response's code and headers.
package app.video.sdk.core.main.net;

import java.util.Map;

public class AdResponseCallback {
    public final int code;
    public final Map<String, String> headers;

    public AdResponseCallback(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }
}
