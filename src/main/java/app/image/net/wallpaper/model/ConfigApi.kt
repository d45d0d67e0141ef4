/*
 * Declares the Retrofit endpoints for wall and image configuration; each suspend call sends its
 * argument as the value query parameter.
 */
package app.image.net.wallpaper.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    /**
     * Wall配置接口
     */
    @GET("wallCfg/v1")
    suspend fun getWallConfig(
        @Query("value") value: String
    ): ApiResponse<WallListResponse>

    /**
     * img配置接口
     */
    @GET("imgCfg/v1")
    suspend fun getImageConfig(
        @Query("value") value: String
    ): ApiResponse<ImageListResponse>
}
