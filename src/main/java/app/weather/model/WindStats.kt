/*
 * Minimum, average and maximum Wind readings, each nullable, inherited from MinAvgMax.
 */
package app.weather.model

class WindStats : MinAvgMax<Wind>()
