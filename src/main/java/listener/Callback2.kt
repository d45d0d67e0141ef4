package listener

/**
 * Android回调2
 *
 */
fun interface Callback2 {
    /**
     * on changed
     *
     * @param pChanged indicate is changed
     */
    fun onChanged(pChanged: Boolean)
}
