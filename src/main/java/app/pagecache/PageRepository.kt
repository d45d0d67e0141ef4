package app.pagecache

/**
 * The shared page-cache module's repository. ConfigService initializes it when the config service
 * is first made; the module holds no pages of its own to prepare yet.
 */
class PageRepository private constructor() {

    @Volatile
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    companion object {
        val instance: PageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PageRepository() }

        fun getInstanceLazy(): PageRepository = instance
    }
}
