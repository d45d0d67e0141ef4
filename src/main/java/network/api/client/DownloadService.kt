/*
 * Declares a Retrofit GET that takes the whole URL each call and returns the body as a Deferred.
 */
package network.api.client

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun downloadFile(@Url fileUrl: String): Deferred<ResponseBody>
}
