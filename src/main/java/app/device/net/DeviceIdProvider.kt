/*
 * Produces a device identifier string from the hardware address of one network interface, found by
 * a name decoded at runtime, with each byte formatted and appended in turn. When that yields null,
 * it falls back to the text of a file whose path is also decoded at runtime. Both lookups catch
 * exceptions, print the stack trace and return null, so deviceId is null only when both return
 * null.
 */
package app.device.net

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections
import app.util.strings.StringDecoder
import app.util.strings.TextDecoder

object DeviceIdProvider {

    /**
     * Nothing is cached, so every read queries the interfaces again and may read the file again.
     */
    val deviceId: String?
        get() {
            val deviceId = getMacAddress()
            return deviceId ?: readFileText()
        }

    /**
     * 获取 MAC 地址
     */
    fun getMacAddress(): String? {
        try {
            val all =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (nif.name == StringDecoder.decode(byteArrayOf(), 127)) {
                    // An interface with no readable hardware address ends the search with null,
                    // and the remaining interfaces are not checked.
                    val macBytes = nif.hardwareAddress ?: return null
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(String.format(TextDecoder.decode(byteArrayOf(), 56), b))
                    }

                    if (res1.isNotEmpty()) {
                        // Removes the final character left by the last byte's formatted text. The
                        // check skips this when no bytes were appended, so deleteCharAt is never
                        // called with index -1.
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Reached when no interface matches the decoded name or an exception was caught.
        return null
    }

    fun readFileText(): String? {
        var input: FileInputStream? = null
        var writer: StringWriter? = null
        var reader: BufferedReader? = null
        try {
            input = FileInputStream(TextDecoder.decode(byteArrayOf(), 76))
            writer = StringWriter()
            val buffer = CharArray(2048)
            reader = BufferedReader(InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 71)))
            var n: Int = 0
            // Copies in chunks of up to 2048 chars until read returns -1 at end of stream.
            while (reader.read(buffer).also { n = it } != -1) writer.write(
                buffer,
                0,
                n
            )
            return writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close runs only if its object was created, so a failure while opening the file
            // skips closing the later ones.
            reader?.close()
            writer?.close()
            input?.close()
        }
        return null
    }
}
