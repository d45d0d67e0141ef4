/*
 * Routes each LazyValue passed to this androidx Observer to one overridable hook for that state.
 * Every hook does nothing by default, so subclasses override only the ones they need.
 */
package app.ui.banner.session

import androidx.lifecycle.Observer

open class StateListener : Observer<LazyValue> {
    override fun onChanged(state: LazyValue) {
        state?.let {
            // Runs for every non-null state before the state's own hook, including states that
            // have no hook.
            this.checkState(it)
            when (it) {
                LazyValue.IDLE -> this.onIdle()
                LazyValue.CANCELLED -> this.onCancel()
                LazyValue.SUCCESS -> this.onSuccess()
                LazyValue.LOADING -> this.onLoading()
                LazyValue.FAILURE -> this.onFailure()
                LazyValue.COMPLETE -> this.onComplete()
                else -> {}
            }
        }

    }

    open fun onComplete() {}

    open fun onSuccess() {}

    open fun checkState(state: LazyValue) {}

    open fun onIdle() {}

    open fun onLoading() {}

    open fun onFailure() {}

    open fun onCancel() {}
}
