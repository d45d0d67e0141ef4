/*
 * Base fragment that shows a view model's state and runs one-time setup. In onCreate it subscribes
 * to the view model's state: Loading calls showLoading, Success calls hideLoading, and ErrorState
 * calls hideLoading and then logs and shows its message. onResume calls initOnce, so onInitialize
 * runs only on the first resume of each instance. Subclasses supply getViewModel and may override
 * the display hooks, which do nothing by default.
 */
package app.mvvm.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import app.lifecycle.queue.QueueFragment
import app.logging.wrapper.LogWrapper
import app.transition.shared.ActionLogger
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFragment : QueueFragment() {

    abstract fun getViewModel(): BaseViewModel
    private val log: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(this.javaClass.simpleName)
    /**
     * This is a plain field that is not saved to the Bundle, so a recreated fragment instance runs
     * onInitialize again.
     */
    private var initialized: Boolean = false

    open fun onInitialize() {}

    open fun showMessage(message: String) {
        ActionLogger.log(message)
    }

    /**
     * The fragment itself is the lifecycle owner, so the observer is removed when the fragment is
     * destroyed, not when only its view is.
     */
    fun observeState() = getViewModel().state.observe(this, Observer { viewState ->
        when (viewState) {
            Loading -> showLoading()
            Success -> hideLoading()
            is ErrorState -> {
                hideLoading()
                // With a null message the loading UI is hidden and nothing is logged or shown.
                viewState.message?.let {
                    log.error(it)
                    showMessage(it)
                }
            }
        }
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be of the expected activity type; any other host fails with a ClassCastException
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
    }

    override fun onResume() {
        super.onResume()
        initOnce()
    }

    fun initOnce() {
        if (!initialized) {
            initialized = true
            onInitialize()
        }
    }

    open fun showLoading() {}
    open fun hideLoading() {}
}
