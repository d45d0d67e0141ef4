package app.ad.delay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.feature.home.ui.route.handler.popup.PopupData
import app.model5.Receiver
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.launch

/** The popup scene's pages share it: the scene, the popup's data and its task list's progress. */
class PopupScenesViewModel : ViewModel() {

    lateinit var scene: BaseProducer
    lateinit var popupData: PopupData

    val popupParams: Map<String, String>
        get() = popupData.buildParamMap()

    val itemsLiveData = MutableLiveData<List<Any>>()
    val positionLiveData = MutableLiveData<Int>()
    val resultLiveData = MutableLiveData<Boolean>()

    /** Runs the scene's steps in turn (state 2 running, 3 done); [callback] gets whether all succeeded. */
    fun showTask(callback: Receiver<Boolean>) {
        val items = scene.getTaskData()?.items.orEmpty()
        itemsLiveData.value = items
        viewModelScope.launch {
            var allDone = true
            items.forEachIndexed { index, item ->
                item.state = 2
                positionLiveData.value = index
                allDone = runCatching { item.action() }.getOrDefault(false) && allDone
                item.state = 3
                positionLiveData.value = index
            }
            resultLiveData.value = allDone
            callback.accept(allDone)
        }
    }
}
