package app.ui.banner.session

import o0ooo.ooooO0oO.o0o00OOO

open class StateListener : o0o00OOO<LazyValue> {
    override fun onChanged(state: LazyValue) {
        state?.let {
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
