package com.app.base.files

import java.io.File

/** Whole-file text reads and writes (UTF-8), as the news history cache keeps its pages. */
object FileUtils {

    /** The file's text, or empty when it is missing or can't be read. */
    fun readText(path: String): String {
        val file = File(path)
        return if (file.isFile) runCatching { file.readText() }.getOrDefault("") else ""
    }

    /** Writes the text over the file (making its folder); false when that fails. */
    fun writeText(path: String, data: String): Boolean = runCatching {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(data)
    }.isSuccess
}
