/*
 * Fetches wallpaper and image configuration from the network. Each call builds common parameters,
 * signs them, sends them through the lazily created API and returns only the response's data,
 * which may be null.
 */
package app.image.net.wallpaper.repository

import app.image.net.wallpaper.model.ConfigService
import app.image.net.wallpaper.model.ImageListResponse
import app.image.net.wallpaper.model.WallListResponse
import app.request.sign.RequestSigner

class ImageNetDataRepository {

    val apiService by lazy {
        ConfigService.getInstance().createApi()
    }

    suspend fun getWallpaperDataFromNet(): WallListResponse? {
        val payload = RequestSigner.commonParams()
        val timedCommon = RequestSigner.signPayload(payload)

        val baseResponse = apiService.getWallConfig(timedCommon)
        // Only data is passed back; nothing else on the response is examined.
        return baseResponse.data
    }

    suspend fun getImageDataFromNet(): ImageListResponse? {
        val payload = RequestSigner.commonParams()
        val timedCommon = RequestSigner.signPayload(payload)

        val baseResponse = apiService.getImageConfig(timedCommon)
        return baseResponse.data
    }
}
