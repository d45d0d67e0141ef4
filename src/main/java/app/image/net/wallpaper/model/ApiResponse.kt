/*
 * Generic envelope for server JSON: a numeric code, an optional message and a nullable payload of
 * type T.
 */
package app.image.net.wallpaper.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("code") val code: Int,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("data") val data: T?,
)
