/*
 * Null-tolerant helpers that turn an OkHttp response body into a string or org.json value and
 * response headers into a map, returning null instead of throwing on any failure.
 */
package app.net.interceptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import okhttp3.Response;

public final class JsonUtils {

    /**
     * 读取响应体并解析为 JSONObject，失败时返回 null
     */
    public static JSONObject toJsonObject(ResponseBody body) {
        if (body == null) return null;
        try {
            String bodyStr = readString(body);
            return new JSONObject(bodyStr);
        } catch (Throwable e) {
        }
        return null;
    }

    public static String readString(ResponseBody body) {
        if (body == null) return null;
        try {
            // string() consumes the body, so only one of these readers can be used per body; a
            // second read fails into the catch and yields null.
            return body.string();
        } catch (Throwable t) {
        }
        return null;
    }

    public static JSONArray toJsonArray(ResponseBody body) {
        if (body == null) return null;
        try {
            String bodyStr = readString(body);
            return new JSONArray(bodyStr);
        } catch (Throwable e) {
        }
        return null;
    }

    public static Map<String, String> toStringMap(Response response) {
        if (response == null || response.headers() == null) return null;
        Map<String, String> ret = new HashMap<>();
        // A header name that appears more than once keeps only its last value, since each put
        // overwrites the earlier one.
        for (int i = 0, sz= response.headers().size(); i < sz; i++) {
            String name = response.headers().name(i);
            String value = response.headers().value(i);
            ret.put(name, value);
        }
        return ret;
    }
}
