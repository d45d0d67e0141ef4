package app.storage.cache

import app.db.AppDatabase
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.RecordStore

object CacheFactory {

    fun createLocalStore(): GalleryRepository {
        return GalleryRepository()
    }

    fun createGalleryStore(): RecordStore {
        return RecordStore(AppDatabase.getInstance().galleryDao())
    }

}
