package app.news.page

import app.viewmodel.o0ooo_2

interface Fetcher {
    @Throws(RuntimeException::class)
    fun fetch(): o0ooo_2
}
