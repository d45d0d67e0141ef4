package app.scene.viewmodel

import androidx.lifecycle.MutableLiveData
import app.feed.model2.ItemGroup
import app.ui.base2.BaseViewModel

/** The scene pages' shared view model: the task list shown on the scene's page. */
class ScenesViewModel : BaseViewModel() {
    val taskQueue = MutableLiveData<ItemGroup>()
}
