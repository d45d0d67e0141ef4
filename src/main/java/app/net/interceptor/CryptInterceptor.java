/*
 * Encrypts POST request bodies and decrypts response bodies around an OkHttp call, using a key
 * derived from the Salt header through CryptoUtils2.deriveKey. intercept passes the request
 * through encryptRequest and proceeds. It then stores the server clock offset from the response
 * before handing the response to decryptResponse. Each side acts only when its own message carries
 * a non-empty Salt header.
 */
package app.net.interceptor;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.solvevik.core.ServerTimeSync;
import okio.Buffer;
import app.util.storage.CryptoUtils;
import app.util.storage.CryptoUtils2;
import app.sdk.core.net.http.util.PartnerDefaults;

/**
 * 加密拦截器
 * 请求：密钥，加密body, 给出 密文body，Salt
 * 响应：根据Salt，解密响应body
 */

public class CryptInterceptor implements Interceptor {

    /**
     * Shared instance returned by getInstance; because it is volatile, a replacement assigned here
     * is seen by later getInstance calls on any thread.
     */
    public static volatile CryptInterceptor instance =  new CryptInterceptor();

    public static CryptInterceptor getInstance() {
        return instance;
    }

    public final Response decryptResponse(Response resp) throws IOException {
        String salt = resp.header("Salt");
        if (!TextUtils.isEmpty(salt)) {
            ResponseBody body = resp.body();
            // bytes() reads and closes the original body, so a new body with the same content type
            // must replace it; responses without Salt pass through unchanged.
            byte[] base64Body = body.bytes();
            byte[] clearBodyBytes = CryptoUtils.decrypt(Base64.decode(base64Body, Base64.DEFAULT), CryptoUtils2.deriveKey(salt));
            ResponseBody newBody = ResponseBody.create(body.contentType(), clearBodyBytes);
            Response.Builder builder = resp.newBuilder();
            builder.body(newBody);
            return builder.build();
        }
        return resp;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response resp = chain.proceed(this.encryptRequest(chain.request()));
        // Runs before decryption and reads only headers, so the offset is stored even if
        // decryptResponse throws.
        saveServerTime(resp);

        return decryptResponse(resp);
    }

    /**
     * 存储服务器时间
     */
    public final void saveServerTime(Response resp) {
        try {
            String str = resp.header("timestamp", "0");
            long timestamp = Long.valueOf(str);
            if (timestamp > 0) {
                // The header holds seconds and the local clock milliseconds: a timestamp of 1000
                // against a local 999000 ms gives an offset of +1000 ms. A missing header defaults
                // to 0 and a non-numeric one throws into the catch, so neither changes the offset.
                long offset = timestamp * 1000 - System.currentTimeMillis();
                ServerTimeSync.getInstance().setOffset(offset);
            }
        } catch (Throwable t) {
        }
    }

    public final String getPartner(RequestBody body)
    {
        // Starts from the default partner; only a form body's first non-empty field named partner,
        // matched case-insensitively, overrides it.
        String partner = PartnerDefaults.getDefault(null);
        try {
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0, size = formBody.size(); i < size; i++) {
                    String name = formBody.name(i);
                    if ("partner".equalsIgnoreCase(name)) {
                        String value = formBody.value(i);
                        if (!TextUtils.isEmpty(value)) {
                            partner = value;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
        return partner;
    }

    public final Request encryptRequest(Request origin) throws IOException {
        if (!"POST".equalsIgnoreCase(origin.method())) {
            return origin;
        }
        String salt = origin.header("Salt");
        if (!TextUtils.isEmpty(salt)) {
            // 读取明文body
            RequestBody origBody = origin.body();
            Buffer writer = new Buffer();
            origBody.writeTo(writer);

            byte[] clearBodyBytes = writer.readByteArray();
            String key = CryptoUtils2.deriveKey(salt);
            // encrypt
            String cipher = Base64.encodeToString(CryptoUtils.encrypt(clearBodyBytes, key), Base64.DEFAULT);
            // 补充 partner 参数
            HttpUrl origUrl = origin.url();
            // partner is added to the URL only when it is absent or empty there. Its value comes
            // from the plaintext form fields, which origBody still holds after being copied into
            // the buffer.
            if (TextUtils.isEmpty(origUrl.queryParameter("partner"))) {
                HttpUrl.Builder urlbuilder = origUrl.newBuilder();
                urlbuilder.addQueryParameter("partner", getPartner(origBody));
                origUrl = urlbuilder.build();
            }
            // The Base64 text is sent under the original content type, and the Salt header stays
            // on the outgoing request.
            RequestBody newBody = RequestBody.create(origBody.contentType(), cipher);
            Request.Builder builder = origin.newBuilder();
            builder.url(origUrl);
            builder.post(newBody);
            return builder.build();
        }
        return origin;
    }
}
