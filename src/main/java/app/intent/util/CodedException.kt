/*
 * Open runtime exception that carries an integer code alongside its optional message.
 */
package app.intent.util

open class CodedException(val code: Int, message: String?) : RuntimeException(message)
