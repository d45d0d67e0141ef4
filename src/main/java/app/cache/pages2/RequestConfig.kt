/*
 * Holds one shared, chainable request configuration: prefetch and cache flags, url, header and tag
 * lists, per-url timeouts, interceptors and filters. The current page and result are read from two
 * slot holders, and url lookups go through the current page. All instances come from the
 * companion's single lazy value.
 */
package app.cache.pages2

import app.log.core.LogDispatcher
import app.cache.pages.model.PageResult
import app.cache.pages.model.Slot
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.LabelIndex
import app.ui.banner.session.Session
import app.model5.Receiver
import app.model5.Tagged
import app.model5.Transformer
import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * The private constructor leaves the companion as the only way to obtain an instance.
 */
class RequestConfig private constructor() {
    private var prefetch: Boolean = false
    private var cacheEnabled: Boolean = false

    val pageSlots = o0Oo0Oo<Tagged<LabelIndex>>()
    val resultSlots = o0Oo0Oo<Tagged<PageResult>>()

     val headers: MutableList<String> = mutableListOf()
     val urls: MutableList<String> = mutableListOf()

     val tags: MutableList<String> = mutableListOf()
     val timeouts: MutableMap<String, Long> = mutableMapOf()

     var interceptors: MutableList<Receiver<Slot<Session>>> = mutableListOf()

     var filters: MutableList<Transformer<ActionInfo, Boolean>> = mutableListOf()

     /**
      * Null whenever the holder returns nothing, so callers must handle a missing page.
      */
     val currentPage: LabelIndex?
        get() = pageSlots.oO00OO0O()?.payload

     val currentResult: PageResult?
        get() = resultSlots.oO00OO0O()?.payload

    /**
     * Each setter returns this so several calls can be chained on the shared instance.
     */
    fun setPrefetch(value: Boolean): RequestConfig {
        prefetch = value
        return this
    }

    fun isPrefetch(): Boolean = prefetch

    /**
     * cacheEnabled is changed only here; setCacheEnabled below leaves it untouched.
     */
    fun setCached(value: Boolean): RequestConfig {
        cacheEnabled = value
        return this
    }

    fun isCacheEnabled(): Boolean = cacheEnabled

    // Switches the shared logger on or off.
    fun setCacheEnabled(enabled: Boolean): RequestConfig {
        LogDispatcher.instance.enabled = enabled
        return this
    }

    fun addUrl(url: String): RequestConfig {
        urls.add(url)
        return this
    }

    fun addInterceptor(interceptor: Receiver<Slot<Session>>): RequestConfig {
        interceptors.add(interceptor)
        return this
    }

    fun addFilter(filter: Transformer<ActionInfo, Boolean>): RequestConfig {
        filters.add(filter)
        return this
    }



    // Falls back to 5000 when no timeout was set for the url.
    fun getTimeout(url: String): Long {
        return timeouts[url] ?: 5000L
    }

    /**
     * A second call for the same url overwrites the first, so after setTimeout("a", 100) and
     * setTimeout("a", 200), getTimeout("a") returns 200.
     */
    fun setTimeout(url: String, timeout: Long): RequestConfig {
        timeouts[url] = timeout
        return this
    }

    /**
     * Returns null when there is no current page; otherwise the label lookup runs with 0 as its
     * second argument.
     */
    fun findEntry(url: String): ActionInfo? {
        return currentPage?.findLabel(url, 0)
    }

    companion object {
        /**
         * Created on first access under lazy's default synchronized mode; get and getInstance
         * return this same object.
         */
        val defaultProvider by lazy { RequestConfig() }
        fun get(): RequestConfig = defaultProvider
        fun getInstance(): RequestConfig = defaultProvider
    }
}
