package app.config

import retrofit2.http.GET
import retrofit2.http.Query

/** The config server's safe-control request; its path is not in the code, so it asks the server's root. */
interface SafeControlApi {
    @GET(".")
    suspend fun requestSafeControl(@Query("value") value: String): ApiResponse<OnlineConfig>
}
