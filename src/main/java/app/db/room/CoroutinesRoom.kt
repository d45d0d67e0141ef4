/*
 * Runs a Callable for a Room database from a suspending caller, either directly or on a
 * dispatcher. When the database is closed or no transaction is open, it switches to a dispatcher
 * and runs the callable there.
 */
package app.db.room

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>
        ): R? {
            if (!db.isOpen || !db.inTransaction()) {
                val context: CoroutineContext = coroutineContext
                val element = context[TransactionElement.Key]
                // A dispatcher carried by a TransactionElement in the caller's context wins;
                // inTransaction only chooses which TransactionDispatchers factory is used when no
                // element is present.
                val dispatcher = (
                        element?.transactionDispatcher
                            ?: if (inTransaction) TransactionDispatchers.createAsyncDispatcher(db)
                            else TransactionDispatchers.createDispatcher(db)
                        )
                return withContext(dispatcher, { callable.call() })
            } else {
                // Transaction in progress, just execute inline.
                return callable.call()
            }
        }
    }
}
