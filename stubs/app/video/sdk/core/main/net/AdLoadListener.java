// Stand-in for the video content SDK's network-hook request record (the SDK is not served): the url of a request.
package app.video.sdk.core.main.net;

public class AdLoadListener {
    public final String url;

    public AdLoadListener(String url) {
        this.url = url;
    }
}
