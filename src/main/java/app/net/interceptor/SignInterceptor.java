/*
 * Lets AdManager rewrite each request URL for the configured app key, sends the request, and
 * reports the outcome back to AdManager. signRequest produces the request sent down the chain. A
 * successful response goes to logSuccess with its code and headers, while an unsuccessful response
 * or a thrown error goes to logFailure. Errors inside reporting are swallowed, so they never
 * change what the caller receives.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.Response;
import app.video.sdk.core.main.net.AdLoadListener;
import app.video.sdk.core.main.net.AdResponseCallback;
import app.ads.manager.AdManager;

/**
 * 处理请求 URL，并上报请求结果
 */

public class SignInterceptor implements Interceptor {

    public String appKey;

    public SignInterceptor(String key) {
        appKey = key;
    }

    public static SignInterceptor createDefault() {
        SignInterceptor _this = new SignInterceptor("YOUR_APP_KEY");
        return _this;
    }

    public final Request signRequest(Interceptor.Chain chain) {
        try {
            Request origin = chain.request();
            HttpUrl origUrl = origin.url();
            String url = origUrl.uri().toString();
            // filterUrl receives the full URL string, and only a different result causes a
            // rebuild. newBuilder(String) resolves sigUrl against the original URL; if that cannot
            // be resolved or anything else throws, the unchanged request from the chain is used.
            String sigUrl = AdManager.getInstance().filterUrl(appKey, url);
            if (!url.equals(sigUrl)) {
                HttpUrl newUrl = origUrl.newBuilder(sigUrl).build();
                Request.Builder builder = origin.newBuilder();
                builder.url(newUrl);
                return builder.build();
            }
            return origin;
        } catch (Throwable t) {
        }
        return chain.request();
    }

    public final Map<String, String> toHeaderMap(Headers src) {
        Map<String, String> ret = new HashMap<>();
        if (src != null && src.size() > 0) {
            for (int i = 0, size = src.size(); i < size; i++) {
                // A header name that appears twice keeps only its last value.
                ret.put(src.name(i), src.value(i));
            }
        }

        return ret;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = signRequest(chain);
        try {
            Response resp = chain.proceed(newRequest);
            if (resp.isSuccessful()) {
                logSuccess(newRequest, resp);
            } else {
                // A non-2xx response is reported as a failure with a message-less IOException but
                // is still returned to the caller.
                logFailure(newRequest, new IOException());
            }

            return resp;
        } catch (Throwable t) {
            logFailure(newRequest, t);
            // The error is rethrown after reporting, so callers see the same exception they would
            // without this interceptor.
            throw t;
        }
    }

    public final void logFailure(Request request, Throwable t) {
        try {
            String url = request.url().toString();
            AdLoadListener loadListener = new AdLoadListener(url);
            AdManager.getInstance().onError(appKey, loadListener, t);
        } catch (Throwable t1) {
        }
    }

    public final void logSuccess(Request request, Response response) {
        try {
            String url = request.url().toString();
            AdLoadListener loadListener = new AdLoadListener(url);
            AdResponseCallback responseCallback = new AdResponseCallback(response.code(), toHeaderMap(response.headers()));
            AdManager.getInstance().onResponse(appKey, loadListener, responseCallback);
        } catch (Throwable t1) {
        }
    }
}
