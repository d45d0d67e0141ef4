/*
 * Defers setupListeners, observeData and loadData, in that order, to the first onResume after each
 * onViewCreated, so they run once per view rather than on every resume. It also owns a lazily
 * built loading dialog, which is dismissed when the view is destroyed.
 */
package app.ui.base3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import lib.ui.widget.dialog.LoadingDialog

abstract class BaseFragment: Fragment() {
    abstract fun setupListeners()
    abstract fun observeData()
    abstract fun loadData()

    // Set for each newly created view; the setup calls run on the first resume after it.
    private var needsLoad = false

    val loadingDialog: LoadingDialog by lazy {
        // requireContext throws if the dialog is first touched while the fragment is detached.
        LoadingDialog(requireContext())
    }
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
    fun finishActivity() {
        activity?.finish()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            setupListeners()
            observeData()
            loadData()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsLoad = true
    }

}
