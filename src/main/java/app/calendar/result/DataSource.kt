/*
 * Declares the three calendar data fetches; each suspends and returns a Flow of Result, where
 * Success may carry null, and the yellow-calendar and luck fetches take a string key.
 */
package app.calendar.result

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

interface DataSource {
    suspend fun fetchKnowledge(): Flow<Result<KnowledgeEntity?>>
    suspend fun fetchYellowCalendar(key: String): Flow<Result<YellowCalendarEntity?>>
    suspend fun fetchLuck(key: String): Flow<Result<LuckEntity?>>
}
