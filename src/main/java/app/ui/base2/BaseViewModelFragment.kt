/*
 * Adds data binding and a lazily created view model to BaseDialogFragment. initLayout builds the
 * binding from getLayoutId rather than setting a content view, passes this fragment to oOOO0ooo,
 * then calls observeState. createViewModel runs on the first read of viewModel.
 */
package app.ui.base2

import app.ui.base.BaseDialogFragment
import o0ooo.o00OO.o00OO0oo_2
import o0ooo.o00OO.o0OOO0O0_2

abstract class BaseViewModelFragment<T: o00OO0oo_2,VM : BaseViewModel>:BaseDialogFragment(){

    // ViewDataBinding
    protected lateinit var binding: T

    private val viewModelLazy: Lazy<VM> = lazy {
        createViewModel()
    }

    // ViewModel
    protected val viewModel get() = viewModelLazy.value


    protected abstract fun createViewModel(): VM

    open fun observeState() {
        // Finishes the screen when finishEvent delivers true; false is ignored.
        viewModel.finishEvent.o0OOO0O0(this) {
            if (it) {
                finish()
            }
        }
    }

    // 返回当前的DataBinding
    protected fun requireBinding(): T = binding


    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so reaching onDestroy before initLayout has run throws
        // UninitializedPropertyAccessException.
        requireBinding().oo0Oo000()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initLayout() {
        // 初始化DataBinding
        binding = o0OOO0O0_2.ooO0OOO0<o00OO0oo_2>(this, getLayoutId()) as T
        binding.oOOO0ooo(this)
        observeState()
    }

    companion object

}
