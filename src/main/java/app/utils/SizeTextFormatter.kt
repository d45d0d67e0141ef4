/*
 * Turns a byte count into a number followed by a unit among B, KB, MB and GB, and passes deletion
 * on to FileUtils. unitIndex divides by 1024 until the rest drops below 1024 or GB is reached, so
 * 1536 gives index 1 and the text 1.5KB. Plain bytes stay whole; other units get one decimal in US
 * format.
 */
package app.utils

import app.files.theme.FileUtils
import java.util.Locale

/** File sizes as text (B, KB, MB, GB) and the deletion of the files that they measure. */
class SizeTextFormatter {

    fun delete(path: String): Boolean = FileUtils.delete(path)

    fun format(size: Long): CharSequence = formatNumber(size) + formatUnit(size)

    fun formatNumber(size: Long): String {
        val scaled = size.toDouble() / Math.pow(1024.0, unitIndex(size).toDouble())
        return if (unitIndex(size) == 0) size.toString() else String.format(Locale.US, "%.1f", scaled)
    }

    fun formatUnit(size: Long): String = UNITS[unitIndex(size)]

    private fun unitIndex(size: Long): Int {
        var index = 0
        var rest = size
        while (rest >= 1024 && index < UNITS.size - 1) {
            rest /= 1024
            index++
        }
        return index
    }

    companion object {
        private val UNITS = arrayOf("B", "KB", "MB", "GB")
        val instance = SizeTextFormatter()
    }
}
