package app.base.util

import java.util.Locale

/** A byte count as text for the junk lists: B, KB, MB or GB, one decimal above bytes. */
object SizeTextFormatter {
    private val units = arrayOf("KB", "MB", "GB")

    fun format(bytes: Long): String {
        if (bytes < 1024) return "${maxOf(bytes, 0)}B"
        var size = bytes / 1024.0
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit])
    }
}
