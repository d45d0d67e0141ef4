package app.transition.shared

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.concurrent.thread
import app.common.security.strings.codec.StringDecoder2

object CommandRunner {
    /**
     * Runs [command] and returns whether it exited with status 0.
     * When [output] is given, the process's standard output is appended to it line by line.
     */
    fun runCommand(command: String, output: StringBuffer?): Boolean {
        var exit = false
        var pro: Process? = null
        var isr: InputStreamReader? = null
        var `in`: InputStream? = null
        var br: BufferedReader? = null
        try {
            pro = Runtime.getRuntime().exec(command)
            // Both pipes are read to their end, so the process never blocks on a full one.
            val err = pro.errorStream
            thread { err.use { it.readBytes() } }
            if (output != null) {
                `in` = pro.inputStream
                isr = InputStreamReader(`in`)
                br = BufferedReader(isr)
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    output.append(line)
                    output.append(StringDecoder2.decode(byteArrayOf(), 133))
                }
            } else {
                pro.inputStream.use { it.readBytes() }
            }
            exit = pro.waitFor() == 0
        } catch (e: Exception) {
            e.printStackTrace()
            exit = false
        } finally {
            try {
                br?.close()
                isr?.close()
                `in`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return exit
    }
}
