/*
 * Builds the query URL for fetching global SDK parameters and performs plain HTTP GET requests.
 * buildGlobalParamsUrl gathers device, user and app values from AppContext and android.os.Build,
 * drops empty ones, URL-encodes the rest and appends them to the caller's domain. httpGet fetches
 * a URL and returns its body through readStream, or null on any failure.
 */
package app.sdk.config2;

import android.accounts.NetworkErrorException;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.AppContext;

public class SdkRequestParams {
    /**
     * An empty result drops user_id from the query built below.
     */
    public static String getUserId() {
        if (AppContext.getIdentity() == null) {
            return "";
        } else {
            return AppContext.getIdentity().getUserId();
        }
    }

    public static String buildGlobalParamsUrl(String domain) {
        if (domain == null) {
            return null;
        }
        // HashMap has no fixed key order, so the order of parameters in the URL may vary between
        // runs.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_platform", "android");
        paramsMap.put("aid", getAid());
        paramsMap.put("device_id", getDeviceId());
        paramsMap.put("user_id", getUserId());
        paramsMap.put("device_type", getDeviceType());
        paramsMap.put("os_version", getOsVersion());
        paramsMap.put("sdk_version", getSdkVersion());
        paramsMap.put("app_version_code", getAppVersionCode());
        paramsMap.put("project_key", getProjectKey());

        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (String key : paramsMap.keySet()) {
                if (TextUtils.isEmpty(paramsMap.get(key))) {  // 如果值为空 直接 不拿出来
                    continue;
                }
                // Spaces become "+" and other reserved characters become %XX escapes.
                String value = URLEncoder.encode(paramsMap.get(key), "UTF-8");

                stringBuilder.append("&");
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(value);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (stringBuilder.length() == 0) {   // 一个的值都没有 直接返回null
            return null;
        }
        // Example: with domain "d" and only aid = "1" non-empty, the builder holds "&aid=1" and
        // the result is "d/neptune/platform/v2/external/sched_config/GetGlobalSdkParams?aid=1".
        String url = String.format("%s/neptune/platform/v2/external/sched_config/GetGlobalSdkParams?%s", domain, stringBuilder.substring(1));  // 把第一个字节的"&"字符去掉
        return url;
    }

    public static String httpGet(String urlStr) {
        String result = null;
        // A null or empty URL returns null without opening a connection.
        if (!TextUtils.isEmpty(urlStr)) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // A single blocking read may wait up to 5 seconds.
                conn.setReadTimeout(5 * 1000);
                conn.setConnectTimeout(10 * 1000);    // 与服务器连接超时时间
                int status = conn.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    result = readStream(is);
                } else {
                    // Any status other than 200 is thrown only to reach the shared catch, so the
                    // method returns null, as it does on I/O errors.
                    throw new NetworkErrorException("response status is " + status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    // Runs on both success and failure, releasing the connection.
                    conn.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks until end of stream, then closes the caller's stream.
     */
    public static String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        is.close();
        // Bytes are decoded with the platform default charset.
        String result = bos.toString();
        bos.close();
        return result;
    }

    public static String getAid() {
        return AppContext.getAid();
    }

    public static String getDeviceId() {
        if (AppContext.getIdentity() == null) {
            return "";
        } else {
            return AppContext.getIdentity().getDeviceId();
        }
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSdkVersion() {
        return AppContext.getSdkVersion();
    }

    public static String getProjectKey() {
        // A null value means project_key is always skipped when the URL is built.
        return null;
    }

    public static String getAppVersionCode() {
        // Likewise, app_version_code is always left out of the query.
        return null;
    }
}
