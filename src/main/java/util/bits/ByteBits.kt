package util.bits

/** A byte's bits masked as an int (the byte widened first), as `b and 255` reads them. */
infix fun Byte.and(other: Int): Int = toInt() and other
