/*
 * Fetches a tab list from DpRepository in a coroutine and posts it to tabLiveData, and looks up
 * news entries by id in the shared Config instance.
 */
package app.news.multi

import app.ui.base3.ApiViewModel
import app.nav.route.Config
import app.sdk.config.StringPair
import app.model5.Tagged
import com.app.apiimpl.news.data.DpRepository
import o0ooo.ooooO0oO.o0Oo0Oo

class NewsMultiViewModel(
    private val repository: DpRepository,
) : ApiViewModel() {

    val tabLiveData = o0Oo0Oo<Tagged<List<StringPair>>>()

    fun loadTab(count: Int) {
        launch {
            val tab = repository.fetchTab(count)
            tabLiveData.oo0O0000(tab)
        }
    }

    fun getNewsItem(id: String) = Config.instance[id]
}
