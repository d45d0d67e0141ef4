/*
 * IllegalStateException carrying a numeric code, zero until set.
 */
package app.config.model

class StatusException : IllegalStateException() {
    var code: Int = 0
}
