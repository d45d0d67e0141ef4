package app.model2

data class Counter(
    var createdAt: Long = 0L,
    var hits: Int = 0,
    var misses: Int = 0,
    var evictions: Int = 0,
    var capacity: Int = 0
)
