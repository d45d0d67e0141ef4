/*
 * Sets the activity's content through data binding in setupView, which BaseActivity.onCreate calls
 * first, and creates the view model lazily, once, on first access.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base3.ApiViewModel
import app.ui.base3.BaseActivity

abstract class BaseVmActivity<T: ViewDataBinding, VM : ApiViewModel>:
    BaseActivity() {
    lateinit var binding: T
    abstract fun getLayoutId(): Int

    override fun setupView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    abstract fun createViewModel(): VM
    private val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value
    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and clearing the lifecycle owner stop bound observers from holding on to the
        // destroyed activity.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
