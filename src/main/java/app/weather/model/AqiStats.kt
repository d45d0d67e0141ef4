/*
 * Minimum, average and maximum values, each a DualUnitValue, inherited from MinAvgMax.
 */
package app.weather.model

class AqiStats : MinAvgMax<DualUnitValue>()
