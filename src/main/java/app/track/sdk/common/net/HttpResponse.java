package app.track.sdk.common.net;

/** A GET's status code (-1 when the request failed) and body. */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    /** The body, null when the request failed. */
    public String readBody() {
        return code == -1 ? null : body;
    }
}
