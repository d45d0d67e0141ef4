package listener

/**
 * Feedback listener
 *
 */
fun interface Listener {
    /**
     * on finished
     *
     * @param pSuccess indicate if the operation is successful
     */
    fun onFinished(pSuccess: Boolean)
}
