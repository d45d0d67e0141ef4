/*
 * Fragment base whose initViews runs initData before setupViews, with a lazily created
 * LoadingDialog. It clears viewCache2 when the view is destroyed and runs closeScreen on each
 * hidden change.
 */
package app.ui.base

import app.lifecycle.queue.QueueFragment
import ui.dialog.loading.LoadingDialog

abstract class BaseFragment : QueueFragment() {
    protected var viewCache2: HashMap<*, *>? = null


    override fun onResumeReady() {
    }

    protected abstract fun initData()

    protected abstract fun setupViews()

    override fun initViews() {
        initData()
        setupViews()
    }

    open fun clearFindViewByIdCache() {
        viewCache2?.clear()
    }

    private val dialog: Lazy<LoadingDialog> = lazy {
        // requireContext throws if the fragment is not attached, so the first loading call must
        // come after attachment.
        LoadingDialog(
            requireContext()
        )
    }

    fun getDialog() = dialog.value

    fun showLoading(msg: String) {
        getDialog().setMessage(
            msg
        )
        if (!getDialog().isShowing)
            getDialog().show()
    }

    fun dismissLoading() {
        if (getDialog().isShowing)
            getDialog().dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs for both hiding and showing, not only one direction.
        closeScreen.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

}
