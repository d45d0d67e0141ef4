/*
 * Rewrites the headers of every outgoing request: the User-Agent is replaced with the value from
 * Logger3, then the entries of DpDebugHelper.headerMap are appended before the request proceeds.
 */
package app.net.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;
import app.solvevik.core.DpDebugHelper;
import app.sdk.core.net.http.util.Logger3;

/**
 * 请求头拦截器：替换 User-Agent，并添加自定义请求头
 */

public class HeaderInterceptor implements Interceptor {

    public static HeaderInterceptor instance =  new HeaderInterceptor();

    public static HeaderInterceptor getInstance() {
        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // Removing first leaves exactly one User-Agent, since addHeader appends rather than
        // replaces.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", Logger3.getUserAgent());

        Map<String, String> customMap = DpDebugHelper.headerMap;
        if (customMap != null && !customMap.isEmpty()) {
            for (Map.Entry<String, String> entry : customMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // The map is read on every request; entries with an empty key or value are
                // skipped, and addHeader keeps any existing header of the same name alongside the
                // new one.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addHeader(key, value);
                }
            }
        }

        return chain.proceed(builder.build());
    }
}
