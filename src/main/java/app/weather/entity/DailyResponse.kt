package app.weather.entity

/**
 * 每日数据包装类型
 *
 */
class DailyResponse<T> : ApiResponse<DailyValue<T>>()
