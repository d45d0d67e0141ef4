package app.data.dao

data class Slot(
    val id: Long,
    val count: Int,
) {
    // Kept outside the constructor so it takes no part in equals/hashCode/toString
    var position: Int? = null
}
