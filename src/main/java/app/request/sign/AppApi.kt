/*
 * Retrofit endpoints, each sending one encrypted string as the value query parameter and returning
 * a Deferred ApiResponse for the caller to await.
 */
package app.request.sign

import app.config.model.ConfigResponse
import app.config.model.ReportEvent
import app.api.model.ApiResponse
import app.api.model.SyncRequest
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface AppApi {
    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") encryptedData: String): Deferred<ApiResponse<List<SyncRequest>>>

    /**
     * The leading slash resolves this path against the host root, not the base URL path.
     */
    @GET("/atActive/V1")
    fun getActiveStatus(@Query("value") encryptedData: String): Deferred<ApiResponse<ReportEvent>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") encryptedData: String): Deferred<ApiResponse<ConfigResponse>>

}
