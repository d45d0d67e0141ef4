/*
 * Creates NewsSingleViewModel with a new NewsRepository whenever the requested class accepts it;
 * createViewModel uses it.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.strings.StringDecoder
import app.news.repository.NewsRepository

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(NewsRepository()) as T
        }
        // Any other requested class fails with IllegalArgumentException.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 29))
    }
}
