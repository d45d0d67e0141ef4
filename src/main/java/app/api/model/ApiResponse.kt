package app.api.model

/** The server's response envelope (errno, sid, data): app.net.response.ApiResponse. */
typealias ApiResponse<T> = app.net.response.ApiResponse<T>
