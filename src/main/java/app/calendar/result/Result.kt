/*
 * Wraps an outcome as a Success holding a value or a Failure holding a string.
 */
package app.calendar.result

sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    data class Failure(val exception: String) : Result<Nothing>()
}
