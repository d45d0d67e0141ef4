/*
 * Loads almanac, fortune and tips data through the repository held by ResultHolder and exposes
 * each result as LiveData. The almanac LiveData is created on first access, and while it is
 * observed it follows CalendarStore.todayData and reloads for each new date. Failures are only
 * logged, so the previous value stays in place.
 */
package app.calendar.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.calendar.data.CalendarDate
import app.calendar.data.CalendarStore
import app.calendar.result.Result
import app.calendar.result.ResultHolder
import app.logging.wrapper.LogWrapper
import app.ui.base2.BaseViewModel
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalendarModel : BaseViewModel() {
    /**
     * Created on first use; each load call goes through its instance.
     */
    private val repository by lazy { ResultHolder() }

    /**
     * Each entry pairs a sign with its date range, and the initial value of pages is the sign name
     * from the first entry.
     */
    val zodiacDates = listOf(
        "水瓶座 1月20日~2月18日",
        "双鱼座 2月19日~3月20日",
        "白羊座 3月21日~4月19日",
        "金牛座 4月20日~5月20日",
        "双子座 5月21日~6月21日",
        "巨蟹座 6月22日~7月22日",
        "狮子座 7月23日~8月22日",
        "处女座 8月23日~9月22日",
        "天秤座 9月23日~10月23日",
        "天蝎座 10月24日~11月22日",
        "射手座 11月23日~12月21日",
        "摩羯座 12月22日~1月19日"
    )

    /**
     * Its value is passed unchanged to fetchLuck as the date argument.
     */
    val pages = MutableLiveData("水瓶座")

    /**
     * 黄历页面UI状态数据
     */
    val yellowCalendarData: MutableLiveData<YellowCalendarEntity> by lazy {
        // A mediator is needed so that addSource works; loadYellowCalendarData writes its results
        // back into this same object.
        MediatorLiveData<YellowCalendarEntity>()
            .also {
                it.addSource(CalendarStore.todayData, Observer<CalendarDate> { calendarDate ->
                    val strDate = calendarDate.toDateString()
                    loadYellowCalendarData(strDate)
                })
            }
    }

    //运势数据
    val luckData = MutableLiveData<LuckEntity>()

    //小知识数据
    val knowledgeData = MutableLiveData<KnowledgeEntity>()

    //页面全局loading
    val loadingState = MutableLiveData<Boolean>()

    fun loadYellowCalendarData(date: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            repository.instance.fetchYellowCalendar(date).collectLatest { baseEnveloper ->
                if (baseEnveloper is Result.Failure) {
                    LogWrapper.error("拉取黄历数据返回->${baseEnveloper.exception}")
                }
                if (baseEnveloper is Result.Success) {
                    // setValue is allowed here because viewModelScope runs on the main dispatcher.
                    yellowCalendarData.setValue(baseEnveloper.value)
                }
            }
        }
    }

    fun loadKnowledgeTips() {
        viewModelScope.launch {
            repository.instance.fetchKnowledge().collectLatest { baseEnveloper ->
                loadingState.setValue(false)
                if (baseEnveloper is Result.Failure) {
                    LogWrapper.error("拉取小知识数据返回->${baseEnveloper.exception}")
                }
                if (baseEnveloper is Result.Success) {
                    LogWrapper.info("拉取小知识数据返回->${baseEnveloper.value}")
                    knowledgeData.postValue(baseEnveloper.value)
                }
            }
        }
    }

    fun loadLuckData() {
        viewModelScope.launch {
            // If no sign is selected, nothing is fetched.
            val date = pages.value ?: return@launch
            repository.instance.fetchLuck(date).collectLatest { baseEnveloper ->
                if (baseEnveloper is Result.Failure) {
                    LogWrapper.error("拉取运势数据返回->${baseEnveloper.exception}")
                }
                if (baseEnveloper is Result.Success) {
                    luckData.postValue(baseEnveloper.value)
                }
            }
        }
    }
}
