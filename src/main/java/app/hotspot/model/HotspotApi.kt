/*
 * Retrofit interface whose single GET uses an absolute URL, which Retrofit applies instead of the
 * service's base URL.
 */
package app.hotspot.model

import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): oo0O0000_2<ApiResult<HotspotData>>
}
