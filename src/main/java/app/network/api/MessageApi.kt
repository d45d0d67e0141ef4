/*
 * Declares Retrofit GET endpoints that each return a Deferred, so callers await the parsed
 * response from a coroutine. getTabs and getMessages share the msgApi/v4 path and differ only by
 * the fixed vgtype query, while getQihooMessages uses its own path.
 */
package app.network.api

import app.net.response.ApiResponse
import app.net.response.FeedItem
import app.net.response.UserStatus
import app.net.response.WrappedResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") token: String,
        @Query("appVer") bundleVersion: String,
        @Query("pid") deviceId: String,
        @Query("cha") ip: String,
        @Query("appid") buildType: String
    ): Deferred<ApiResponse<List<UserStatus>>>

    /**
     * Each argument is sent under the key in its annotation, not its Kotlin name: for example ip
     * goes out as cha and userId as appid, and tabId adds ctype.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") tabId: String,
        @Query("pid") deviceId: String,
        @Query("cha") ip: String,
        @Query("appid") userId: String,
    ): Deferred<WrappedResponse<List<FeedItem>>>

    @GET("qihooApi/v4")
    fun getQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") deviceId: String,
        @Query("cha") ip: String,
        @Query("appid") userId: String
    ): Deferred<WrappedResponse<List<FeedItem>>>
}
