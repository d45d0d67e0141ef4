/*
 * Declares screen width, height and top and bottom margins.
 */
package app.core.info

interface ScreenInfo {
    val width: Int
    val height: Int
    val marginTop: Int
    val marginBottom: Int
}
