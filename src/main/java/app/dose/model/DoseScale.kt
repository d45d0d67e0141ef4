package app.dose.model

/** The gauge's scale: the digits its label shows, stored as the entry's count. */
enum class DoseScale(private val digits: Int) {
    THOUSAND(3), HUNDRED(2), TEN(1), ZERO(0);

    fun value(): Int = digits
}
