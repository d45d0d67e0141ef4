package app.db.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that carries the interceptor used for transactions.
 */
class TransactionElement : CoroutineContext.Element {

    /**
     * The [ContinuationInterceptor] that will be used for transactions.
     */
    var transactionDispatcher: ContinuationInterceptor? = null

    /**
     * Returning the companion Key makes context[TransactionElement.Key] find this element in a
     * coroutine context.
     */
    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    /**
     * The Unique [TransactionElement] Key
     */
    companion object Key : CoroutineContext.Key<TransactionElement>
}
