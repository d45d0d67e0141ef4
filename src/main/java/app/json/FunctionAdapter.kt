/*
 * Wraps a one-argument Kotlin lambda so Java code can call it as a Function.
 */
package app.json

internal class FunctionAdapter(private val function: (Any?) -> Any?) :
    java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?) = function(value)
}
