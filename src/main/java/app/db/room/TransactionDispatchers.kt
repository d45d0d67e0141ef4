package app.db.room

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The dispatchers that [CoroutinesRoom] runs a database's work on: its query and its transaction executors. */
object TransactionDispatchers {
    fun createDispatcher(db: RoomDatabase): CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()

    fun createAsyncDispatcher(db: RoomDatabase): CoroutineDispatcher = db.transactionExecutor.asCoroutineDispatcher()
}
