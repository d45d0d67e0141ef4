/*
 * Fixes the dialog base to Int results, and both result setters send their code through pushValue
 * to an IntegerFragmentHost.
 */
package app.ui.fragment.host

abstract class CachedDialogFragment : BaseDialogFragment<Int>() {
    private var cache: HashMap<*, *>? = null

    override fun createHolder(): BaseFragmentHost<Int> = IntegerFragmentHost(this)

    /** The result, under the name that some dialogs call. */
    fun setResultCode(code: Int) = pushValue(code)

    fun sendResult(code: Int) = pushValue(code)

    /**
     * Replaces the base clear, so only this class's own cache map is cleared.
     */
    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
