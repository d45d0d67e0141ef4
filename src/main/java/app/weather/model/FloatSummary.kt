/*
 * Has the same shape as FloatStats: MinAvgMax with nullable Float min, avg and max.
 */
package app.weather.model

class FloatSummary : MinAvgMax<Float>()
