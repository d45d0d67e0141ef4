/*
 * Builds a HotNewsViewModel with a new NewsRepository when the requested class can hold one, and
 * raises IllegalArgumentException for any other class.
 */
package app.news.hot

import app.dp.impl.NewsRepository
import app.util.strings.StringDecoder
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0oOo0OO

class HotNewsViewModelFactory: o0oOo0OO.ooOOooo {
    override fun <T : ViewModel> o0oOOOoo(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsRepository()) as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 167))
        }
    }
}
