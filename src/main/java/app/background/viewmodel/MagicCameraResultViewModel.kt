/*
 * Sends a result-screen action to one of three repository requests and publishes the image URL it
 * returns on one event channel. dispatchAction chooses the request from the CacheLevel. Each
 * request starts a coroutine on the IO dispatcher, waits for the PageRepository result and posts
 * result.imageUrl() to resultLiveData.
 */
package app.background.viewmodel

import app.binding.layout.CacheLevel
import app.mvvm.base.BaseViewModel
import app.pagecache.PageRepository
import common.event.EventChannel
import core.coroutines.DispatcherProvider

class MagicCameraResultViewModel : BaseViewModel() {
    val resultLiveData = EventChannel<String>()

    // Both age variants use the same request.
    fun dispatchAction(action: CacheLevel, id: Long, path: String) {
        // A CacheLevel not listed here reaches the empty else branch, so no request starts and
        // observers get no event.
        when (action) {
            CacheLevel.CARTOON -> reqCartoonPic(path)
            CacheLevel.AGE -> changeAgePic(id, path)
            CacheLevel.GENDER_SWAP -> reqSwapGender(id, path)
            CacheLevel.AGE_ALTERNATE -> changeAgePic(id, path)
            else -> {}
        }
    }

    fun reqCartoonPic(path: String) {
        launch(DispatcherProvider.io()) {
            val result = PageRepository.instance.removePage(path)
            // Each call starts its own coroutine, so overlapping requests post separate events in
            // the order they finish.
            resultLiveData.post(result.imageUrl())
        }
    }

    fun reqSwapGender(id: Long, path: String) {
        launch(DispatcherProvider.io()) {
            val result = PageRepository.instance.searchPages(id, path)
            resultLiveData.post(result.imageUrl())
        }
    }

    fun changeAgePic(id: Long, path: String) {
        launch(DispatcherProvider.io()) {
            val result = PageRepository.instance.createPage(id, path)
            resultLiveData.post(result.imageUrl())
        }
    }
}
