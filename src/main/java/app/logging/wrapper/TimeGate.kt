/*
 * Reports whether level i is at or above LogWrapper's current log level.
 */
package app.logging.wrapper

fun isReached(i: Int): Boolean {
    return i >= LogWrapper.getLogLevel()
}
