package app.model2

data class Stamp(
    var hours: Int = 0,
    var minutes: Int = 0,
    var timestamp: Long = 0L
)
