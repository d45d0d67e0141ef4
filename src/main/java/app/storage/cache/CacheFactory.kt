/*
 * Hands out new gallery data sources on each call, with getInstance returning the singleton
 * itself.
 */
package app.storage.cache

import app.db.AppDatabase
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.RecordStore

object CacheFactory {

    fun getInstance(): CacheFactory = this

    fun createLocalStore(): GalleryRepository {
        return GalleryRepository()
    }

    fun createGalleryStore(): RecordStore {
        // Throws if galleryDao returns null.
        return RecordStore(AppDatabase.database.galleryDao()!!)
    }

}
