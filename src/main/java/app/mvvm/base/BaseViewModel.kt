/*
 * Base view model that publishes ViewState through a LiveData and runs coroutines in
 * viewModelScope. launch posts Loading, runs the block, then posts Success, or ErrorState with the
 * exception's message if the block throws. Non-null disposables given to addCloseable go to
 * closeables, which gets o000000O() in onCleared after a log line.
 */
package app.mvvm.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.Disposable
import o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo

open class BaseViewModel : ViewModel() {

    val state = MutableLiveData<ViewState>()

    private val closeables = o0oOOOoo()

    fun addCloseable(disposable: Disposable?) {
        disposable?.let { closeables.ooOOooo(it) }
    }

    override fun onCleared() {
        super.onCleared()
        Log.i(this.javaClass.simpleName, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 244))
        closeables.o000000O()
    }

    /**
     * Only Exception subclasses are caught, so an Error thrown by block goes to viewModelScope.
     */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                // postValue keeps only the latest pending value, so if Loading and Success are
                // both posted before the main thread runs, observers see only Success.
                state.postValue(Loading)
                block.invoke(this)
                state.postValue(Success)
            } catch (e: Exception) {
                // Cancellation is handed to onError; any other failure is published as an error state
                if (e is CancellationException)
                    // Other failures never reach onError. After cancellation nothing more is
                    // posted, so Loading stays the last value.
                    onError?.invoke(e)
                else
                    state.postValue(ErrorState(e.message))
            }
        }
    }
}
