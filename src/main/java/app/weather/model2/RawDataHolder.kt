/*
 * Base type holding a raw value of type Raw plus optional display wrappers.
 */
package app.weather.model2

abstract class RawDataHolder<Raw> {
    var displayWraps: List<WeatherDisplayWrap>? = null /* 天气显示 */

    var rawValue: Raw? = null /* 原始返回元数据 */

}
