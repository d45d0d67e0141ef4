/*
 * Wraps a two-argument Kotlin lambda so Java code can call it as a BinaryOperator.
 */
package app.json

internal class BinaryOperatorAdapter(private val function: (Any?, Any?) -> Any?) :
    java.util.function.BinaryOperator<Any?> {
    override fun apply(left: Any?, right: Any?) = function(left, right)
}
