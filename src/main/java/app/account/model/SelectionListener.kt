/*
 * A callback with one method that receives an Int index. What the index refers to is left to the
 * code that calls it.
 */
package app.account.model

interface SelectionListener {
    fun onIndexChanged(index: Int)
}
