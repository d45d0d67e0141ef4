package oooOo.o0oOOOoo.ooOOoOO0

import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.rx3.awaitFirst

/** kotlinx-coroutines-rx3's awaitFirst under the name that this app's code uses. */
suspend fun <T : Any> ObservableSource<T>.oo0o0oOO(): T = awaitFirst()
