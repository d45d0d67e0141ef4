package app.weather.model

/**
 * One day's relative humidity (min, avg, max) of WeatherData.humidity; a Float type of its own like FloatStats.
 */
class JsonCodec : MinAvgMax<Float>()
