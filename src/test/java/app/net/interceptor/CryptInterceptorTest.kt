/*
 * Checks CryptInterceptor in both directions. The outgoing form body is encrypted with a key
 * derived from the request's Salt header, and the reply is decrypted with a key derived from the
 * response's Salt header. A second interceptor ends the chain: it captures the outgoing request
 * and returns a Base64 reply.
 */
package app.net.interceptor

import android.util.Base64
import app.util.storage.CryptoUtils
import app.util.storage.CryptoUtils2
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptInterceptorTest {

    @Test
    fun saltedPostIsSentEncryptedAndItsAnswerDecrypted() {
        var sent: Request? = null
        // The reply is encrypted under "s2", the salt the fake response announces in its header.
        val answer = CryptoUtils.encrypt("{\"ok\":1}", CryptoUtils2.deriveKey("s2"))
        // CryptInterceptor is added first, so the capturing interceptor sees the request after it
        // has been encrypted.
        val client = OkHttpClient.Builder()
            .addInterceptor(CryptInterceptor.getInstance())
            .addInterceptor { chain ->
                sent = chain.request()
                // The reply with no network call: Salt "s2" and the encrypted bytes as Base64
                // text.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Salt", "s2")
                    .body(Base64.encodeToString(answer, Base64.DEFAULT).toResponseBody("text/plain".toMediaType()))
                    .build()
            }
            .build()
        val form = FormBody.Builder().add("Partner", "p1").add("q", "v").build()
        // The request uses salt "s1", which is not the salt of the reply.
        val response = client.newCall(
            Request.Builder().url("http://127.0.0.1/feed").header("Salt", "s1").post(form).build()
        ).execute()

        // The interceptor decrypts the reply with the key from the reply's own salt, giving back
        // the plain JSON.
        assertEquals("{\"ok\":1}", response.body!!.string())
        val request = sent!!
        // The form's Partner field also appears in the URL as the query parameter "partner".
        assertEquals("p1", request.url.queryParameter("partner"))
        val cipher = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // Decrypting with the "s1" key recovers the form body exactly as it was URL-encoded.
        val clear = CryptoUtils.decrypt(Base64.decode(cipher, Base64.DEFAULT), CryptoUtils2.deriveKey("s1"))
        assertEquals("Partner=p1&q=v", String(clear))
    }
}
