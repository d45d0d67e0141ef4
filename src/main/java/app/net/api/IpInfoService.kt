/*
 * Declares a suspend Retrofit call to cy/getIpInfo that yields an ApiResponse of IpLocationEntity.
 */
package app.net.api

import app.weather.api.ApiResponse
import app.weather.api.IpLocationEntity
import retrofit2.http.GET

interface IpInfoService {
    @GET("cy/getIpInfo")
    suspend fun getIpInfo(): ApiResponse<IpLocationEntity>
}
