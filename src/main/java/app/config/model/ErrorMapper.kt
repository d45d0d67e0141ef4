/*
 * Turns errors into one-entry string maps, with decoded keys and values, to be passed on as
 * parameters. mapErrorToParams picks the entry by the runtime type of the throwable, tested top to
 * bottom, so a type matching an earlier branch never reaches a later one. Unknown types fall to
 * the shared else entry.
 */
package app.config.model

import android.net.ParseException
import app.strings.StringDecoder
import app.strings.StringDecoder2
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object ErrorMapper {
    // Decoded once at class initialization; the results are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 213)
        StringDecoder.decode(byteArrayOf(), 234)
        StringDecoder.decode(byteArrayOf(), 155)
        StringDecoder.decode(byteArrayOf(), 1)
        StringDecoder.decode(byteArrayOf(), 205)
        StringDecoder.decode(byteArrayOf(), 182)
        StringDecoder.decode(byteArrayOf(), 3)
    }

    /**
     * Always gives exactly one entry, with the error text as its value unchanged, even when it is
     * empty.
     */
    fun parseToMap(error: String): Map<String, String> {
        return error.let {
            mapOf(StringDecoder.decode(byteArrayOf(), 186) to it)
        }
    }

    fun mapErrorToParams(e: Throwable): Map<String, String> = when (e) {
        is HttpException -> {
            // The value is the HTTP status as text, e.g. a 404 response gives "404".
            mapOf(StringDecoder.decode(byteArrayOf(), 224) to e.code().toString())
        }

        is JsonParseException -> {
            mapOf(StringDecoder2.decode(byteArrayOf(), 8) to StringDecoder.decode(byteArrayOf(), 53))
        }

        is JSONException -> {
            mapOf(StringDecoder.decode(byteArrayOf(), 170) to StringDecoder2.decode(byteArrayOf(), 209))
        }

        is ParseException -> {
            mapOf(StringDecoder.decode(byteArrayOf(), 213) to StringDecoder.decode(byteArrayOf(), 176))
        }

        is ConnectException -> {
            mapOf(StringDecoder2.decode(byteArrayOf(), 73) to StringDecoder2.decode(byteArrayOf(), 134))
        }

        is UnknownHostException -> {
            mapOf(StringDecoder.decode(byteArrayOf(), 249) to StringDecoder.decode(byteArrayOf(), 61))
        }

        is StatusException -> {
            // A decoded prefix is joined with the numeric code, so an unset code of 0 still gives
            // the prefix followed by "0".
            mapOf(StringDecoder2.decode(byteArrayOf(), 201) to StringDecoder.decode(byteArrayOf(), 174) + e.code)
        }

        else -> {
            // Every other throwable, including IllegalStateException types other than
            // StatusException, maps to this one fixed entry.
            mapOf(StringDecoder2.decode(byteArrayOf(), 32) to StringDecoder.decode(byteArrayOf(), 232))
        }
    }

}
