/*
 * Reduces a resource holding a keyword list to a resource holding one keyword: a loading list with
 * items yields its first keyword, while any other success or failure carries an empty Keyword.
 */
package app.search

import app.image.request.lifecycle.Resource
import androidx.arch.core.util.Function

/**
 * Maps the hotword list resource to a resource holding a single keyword.
 */
class HotwordsMapper : Function<Resource<List<Keyword>>, Resource<Keyword>> {
    override fun apply(sources: Resource<List<Keyword>>?): Resource<Keyword> {
        // A null input is treated as a failure.
        sources ?: return Resource.Failure("", Keyword())
        if (sources.isLoading) {
            val list = sources.data
            if (list != null && list.isNotEmpty()) {
                return Resource.Loading(list.first())
            }
        }
        return if (sources.isSuccess) {
            Resource.Success(Keyword())
        } else {
            Resource.Failure("", Keyword())
        }
    }
}
