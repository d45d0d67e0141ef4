/*
 * Builds NewsMultiViewModel instances, each with a new NewsRepository, for ViewModelProvider. Any
 * class it cannot build is rejected with IllegalArgumentException.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.repository.NewsRepository
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo

class NewsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets through requests for a supertype of NewsMultiViewModel, and
        // those receive a NewsMultiViewModel.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(o0oOOOoo.o0oOOOoo(byteArrayOf(), 93))
    }
}
