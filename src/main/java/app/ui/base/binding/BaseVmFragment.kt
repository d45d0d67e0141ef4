/*
 * Inflates a data-binding layout in onCreateView, ties it to the view's lifecycle and releases it
 * in onDestroyView. Its setupListeners runs initObserver before readArguments, both empty by
 * default, on the first resume after each new view.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base3.ApiViewModel
import app.ui.base3.BaseFragment

abstract class BaseVmFragment<T : ViewDataBinding, VM : ApiViewModel>:
    BaseFragment() {
    lateinit var binding: T
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using viewLifecycleOwner rather than the fragment means bound observers stop when the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
    abstract fun createViewModel(): VM
     val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    // The first setup step, under the names the news screens give its parts.
    override fun setupListeners() { initObserver(); readArguments() }
    open fun readArguments() {}
    open fun initObserver() {}

    companion object
}
