/*
 * Minimum, average and maximum as nullable Floats, inherited from MinAvgMax.
 */
package app.weather.model

class FloatStats : MinAvgMax<Float>()
