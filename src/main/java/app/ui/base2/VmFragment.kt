/*
 * Fragment base that pairs an inflated layout binding with a lazily created view model.
 * onCreateView lets the base class build the view, then gives the binding the view lifecycle owner
 * and starts observing the view model. A true finish flag closes the host activity, and the page
 * state shows or hides a loading indicator. onDestroyView calls oo0Oo000 on the binding and then
 * clears its lifecycle owner.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model4.ViewState
import app.ui.base.BaseFragment
import o0ooo.o00OO.o00OO0oo_2
import o0ooo.o00OO.o0OOO0O0_2

abstract class VmFragment<T : o00OO0oo_2, VM : BaseViewModel> : BaseFragment() {
    // The view model is created on first access
    private val pageLists = lazy { createViewModel() }
    val viewModel: VM get() = pageLists.value
    lateinit var binding: T
    /** The layout, under the name that some pages give it. */
    open fun getLayoutId(): Int = 0
    /**
     * Defaults to getLayoutId, so overriding either one chooses the layout that createView
     * inflates.
     */
    open fun getBindingLayoutId(): Int = getLayoutId()
    abstract fun createViewModel(): VM

    override fun setupViews() {
        showTitle()
        loadData()
    }

    open fun showTitle() {}

    open fun loadData() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = o0OOO0O0_2.o0OOO0O0(inflater, getBindingLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so the super call must already have assigned it through createView,
        // or this line throws.
        binding.oOOO0ooo(viewLifecycleOwner)
        observeData()
        return view
    }

    open fun observeData() {
        // Only a true value finishes the activity; false is ignored.
        viewModel.finishEvent.o0OOO0O0(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }
        viewModel.currentPage.o0OOO0O0(viewLifecycleOwner) { state: ViewState ->
            if (state.checked) {
                // A checked state shows loading with its label, where a null label becomes an
                // empty string; an unchecked state dismisses loading.
                this@VmFragment.showLoading(state.label.orEmpty())
            } else {
                this@VmFragment.dismissLoading()
            }
        }
    }

    override fun isReady(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because createView may never have run, which leaves binding unset.
        if (this::binding.isInitialized) {
            binding.oo0Oo000()
            binding.oOOO0ooo(null)
        }
    }
}
