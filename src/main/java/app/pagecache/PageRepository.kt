package app.pagecache

import sdk.image.service.ImageServiceClient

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

    /** Where the picture service put the processed photo. */
    class ImageResult(private val url: String) {
        fun imageUrl(): String = url

        fun getImagePath(): String = url
    }

    private val imageService = ImageServiceClient()

    /** Cartoon face of the photo. */
    suspend fun removePage(path: String) = ImageResult(imageService.process("cartoon", 0, path))

    /** Gender swap with the given template. */
    suspend fun searchPages(id: Long, path: String) = ImageResult(imageService.process("gender", id, path))

    /** Age change with the given template. */
    suspend fun createPage(id: Long, path: String) = ImageResult(imageService.process("age", id, path))

    /** Portrait cut out of the photo. */
    suspend fun loadPage(path: String) = ImageResult(imageService.process("segment", 0, path))

    companion object {
        val instance: PageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PageRepository() }

        fun getInstanceLazy(): PageRepository = instance
    }
}
