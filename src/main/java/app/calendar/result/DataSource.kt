package app.calendar.result

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import oooOo.o0oOOOoo.o0ooOO0o.ooOOooo

/**
 * Success may still hold a null entity; only the yellow and luck fetches take a key.
 */
interface DataSource {
    suspend fun fetchKnowledge(): ooOOooo<Result<KnowledgeEntity?>>
    suspend fun fetchYellowCalendar(key: String): ooOOooo<Result<YellowCalendarEntity?>>
    suspend fun fetchLuck(key: String): ooOOooo<Result<LuckEntity?>>
}
