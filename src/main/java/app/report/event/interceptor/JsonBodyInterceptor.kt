/*
 * Rewrites each response body passing through the OkHttp chain, so JSON carrying an encrypted
 * field gets its decrypted payload added back as an array or object. On any failure the original
 * text is kept and a throttled error event is broadcast, with lastErrorTime holding the throttle
 * state across calls.
 */
package app.report.event.interceptor

import app.databinding.internal.layout.ListenerBroadcaster as EventBroadcaster
import app.config.model.AesStringDecryptor
import app.tracking.analytics.events.names.StringDecoder as EventNameProvider
import app.text.encoding.core.decoder.AltStringDecoder
import app.text.encoding.core.decoder.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class JsonBodyInterceptor : Interceptor {

    /**
     * Millisecond timestamp of the last broadcast error; starting at 0 lets the first error always
     * report.
     */
    @JvmField
    var lastErrorTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).run {
            val contentType = body?.contentType()
            // Reading consumes the body, so a new one is attached below; a null body becomes empty
            // text, which fails JSON parsing and is passed through.
            val bodyText = body?.string() ?: ""
            val rewrittenBody = try {
                rewriteJsonBody(bodyText)
            } catch (e: Exception) {
                e.printStackTrace()
                reportError(e)
                bodyText
            }
            newBuilder().body(rewrittenBody.toResponseBody(contentType)).build()
        }

    fun reportError(e: Exception) {
        // Reports at most once every five seconds
        val currentTime = System.currentTimeMillis()
        // Example: an error 3000 ms after the last report is dropped, while one 6000 ms after it
        // is sent.
        if ((currentTime - lastErrorTime) <
            TimeUnit.SECONDS.toMillis(5)
        ) {
            return
        }

        lastErrorTime = currentTime
        val errorType = e.javaClass.simpleName

        EventBroadcaster.broadcastEvent(
            EventNameProvider.getEventName(),
            mapOf(
                StringDecoder.decodeXor(byteArrayOf(), 152) to StringDecoder.decodeXor(byteArrayOf(), 7),
                StringDecoder.decodeXor(byteArrayOf(), 58) to errorType
            )
        )
    }

    // Adds the decrypted payload to the JSON body as an array or an object
    fun rewriteJsonBody(body: String) = JSONObject(body).run {

        if (this.has(AltStringDecoder.decodeXor(byteArrayOf(), 236))) {
            val encryptedData = this.getString(StringDecoder.decodeXor(byteArrayOf(), 163))
            // An empty encrypted value returns the original text untouched.
            if (encryptedData.isEmpty()) {
                body
            } else {
                val decryptedData = AesStringDecryptor.decrypt(encryptedData)
                // Decrypted text containing the decoded marker is parsed as an array, otherwise as
                // an object; malformed text throws to the caller.
                if (decryptedData.contains(StringDecoder.decodeXor(byteArrayOf(), 211)))
                    this.put(
                        StringDecoder.decodeXor(byteArrayOf(), 101),
                        JSONArray(decryptedData)
                    )
                else this.put(
                    StringDecoder.decodeXor(byteArrayOf(), 12),
                    JSONObject(decryptedData)
                )
                this.toString()
            }
        } else {
            body
        }
    }
}
