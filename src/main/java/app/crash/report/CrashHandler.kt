/*
 * Installs a process-wide uncaught-exception handler that appends a crash report to a timestamped
 * file and then ends the process. install saves the default handler that was set before and puts
 * crashHandler in its place. On a crash, crashHandler calls writeCrashLog, which picks a directory
 * and file and writes buildDeviceInfo's header followed by the stack trace. It then passes the
 * throwable to LogWrapper and to the saved handler before killing the process.
 */
package app.crash.report

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.security.strings.codec.runtime.StringDecoder
import app.security.strings.codec.runtime.TextDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {
    init {
        TextDecoder.decode(
            byteArrayOf(),
            184
        )
    }

    /**
     * Makes a second install call do nothing. Without it, previousHandler would capture
     * crashHandler itself, and the handler would then call itself.
     */
    private var installed = false
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Joins decoded labels with the device model, manufacturer, OS release and SDK level, the
     * app's version code and name, and the current time. If getPackageInfo throws, writeCrashLog's
     * catch returns false, and the file FileWriter already created is left without this report.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun buildDeviceInfo(): String {
        val packInfo = AppContextHolder.AppContextProvider.context.packageManager
            .getPackageInfo(AppContextHolder.AppContextProvider.context.packageName, 1)
        val deviceInfo = (StringDecoder.decode(
            byteArrayOf(),
            172
        ) + Build.MODEL
                + StringDecoder.decode(
            byteArrayOf(),
            136
        )
                + TextDecoder.decode(
            byteArrayOf(),
            146
        )
                + Build.MANUFACTURER + StringDecoder.decode(
            byteArrayOf(),
            16
        )
                + StringDecoder.decode(
            byteArrayOf(),
            211
        ) + Build.VERSION.RELEASE
                + StringDecoder.decode(
            byteArrayOf(),
            148
        )
                + Build.VERSION.SDK_INT
                + StringDecoder.decode(
            byteArrayOf(),
            181
        )
                + StringDecoder.decode(
            byteArrayOf(),
            89
        )
                + packInfo.versionCode
                + StringDecoder.decode(
            byteArrayOf(),
            168
        )
                + TextDecoder.decode(
            byteArrayOf(),
            127
        )
                + packInfo.versionName
                + TextDecoder.decode(
            byteArrayOf(),
            113
        ) + TextDecoder.decode(
            byteArrayOf(),
            49
        ) + DateFormatter.formatDate(
            Date(),
            StringDecoder.decode(
                byteArrayOf(),
                206
            )
        ) + StringDecoder.decode(
            byteArrayOf(),
            113
        )
        )
        return deviceInfo
    }

    private fun writeCrashLog(t: Thread, e: Throwable): Boolean {
        val file: String;
        // The internal filesDir is used only when the storage state differs from the decoded value
        // and the storage is removable. In every other case the directory goes under
        // getExternalFilesDir.
        file =
            if (TextDecoder.decode(
                    byteArrayOf(),
                    35
                ) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()
            ) {
                File(
                    (AppContextHolder.AppContextProvider.context.filesDir),
                    StringDecoder.decode(
                        byteArrayOf(),
                        199
                    )
                ).toString()
            } else {
                File(
                    AppContextHolder.AppContextProvider.context.getExternalFilesDir(""),
                    StringDecoder.decode(
                        byteArrayOf(),
                        245
                    )
                ).toString()
            }
        val dirAppCrash: File = File(file)
        if (!dirAppCrash.exists()) {
            dirAppCrash.mkdirs()
        }
        val nowDate = SimpleDateFormat(
            StringDecoder.decode(
                byteArrayOf(),
                24
            ),
            Locale.getDefault()
        ).format(Date())
        // The name is a decoded prefix, a timestamp and a decoded suffix. Two crashes that format
        // to the same timestamp therefore share one file, and append mode below keeps both
        // reports.
        val str = StringDecoder.decode(byteArrayOf(), 80) + nowDate + TextDecoder.decode(byteArrayOf(), 152)
        val file1 = File(dirAppCrash, str)
        DebugLogger.instance.logWarning(
            StringDecoder.decode(
                byteArrayOf(),
                139
            ), StringDecoder.decode(
                byteArrayOf(),
                255
            ) + file1.toString()
        )
        var printWriter: PrintWriter? = null
        var bufferedWriter: BufferedWriter? = null


        try {
            bufferedWriter = BufferedWriter(FileWriter(file1, true))
            printWriter = PrintWriter(bufferedWriter)
            printWriter.print(buildDeviceInfo())
            e.printStackTrace(printWriter)
            printWriter.write(
                TextDecoder.decode(
                    byteArrayOf(),
                    183
                ))
            // finally still runs after this return. The report reaches disk when the writers are
            // closed there.
            return true
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        } finally {
            if (bufferedWriter != null) {
                bufferedWriter.close()
            }

            if (printWriter != null) {
                printWriter.close()
            }

        }

        return false
    }

    /**
     * The old default handler is read before the new one is set, so crashHandler can pass the
     * throwable on to it.
     */
    fun install() {
        if (installed) {
            return
        }
        installed = true
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /**
     * Writing, logging and delegating each sit inside try, so a failure in any of them still
     * reaches the kill below. The inner catch stops a logging failure from skipping the previous
     * handler.
     */
    private val crashHandler = Thread.UncaughtExceptionHandler { t, e ->
        try {
            CrashHandler.writeCrashLog(t, e) // 保存错误报告文件
            try {
                LogWrapper.logThrowable(
                    e,
                    StringDecoder.decode(
                        byteArrayOf(),
                        99
                    )
                )
            } catch (inner: Exception) {
                // Logging failure should not crash handler
            }
            previousHandler?.uncaughtException(t, e) // 提交给系统处理
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // This runs even if the previous handler returns, so the process does not continue after
        // an uncaught exception.
        Process.killProcess(Process.myPid())
        System.exit(1)

        // Only reached if the process did not exit
        throw RuntimeException(
            TextDecoder.decode(
                byteArrayOf(),
                184
            )
        )
    }
}
