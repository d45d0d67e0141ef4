package app.calendar.result.impl

import app.calendar.cache.EntityCache
import app.calendar.result.DataSource
import app.calendar.result.Result
import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The calendar data source: the calendar server's address is not in the first commit, so each fetch
 * answers from the entities kept by EntityCache, and fails when none is kept for the key.
 */
class DataSourceImpl : DataSource {
    override suspend fun fetchKnowledge(): Flow<Result<KnowledgeEntity?>> =
        flow { emit(Result.Failure("no knowledge source")) }

    override suspend fun fetchYellowCalendar(key: String): Flow<Result<YellowCalendarEntity?>> =
        cached(YellowCalendarEntity::class.java) { EntityCache.loadYellow(key) }

    override suspend fun fetchLuck(key: String): Flow<Result<LuckEntity?>> =
        cached(LuckEntity::class.java) { EntityCache.loadLuck(key) }

    private fun <T> cached(type: Class<T>, load: () -> KvEntity?): Flow<Result<T?>> = flow {
        val text = load()?.text
        emit(if (text == null) Result.Failure("not cached") else Result.Success(KvLite.getGson().fromJson(text, type)))
    }.flowOn(Dispatchers.IO)
}
