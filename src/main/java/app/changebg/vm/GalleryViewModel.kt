/*
 * Loads device images from the MediaStore into LiveData lists for a gallery screen and keeps them
 * fresh. loadImages runs queryImages in the view-model scope. queryImages reads the external image
 * table on the IO dispatcher and keeps only files of at least 1000 bytes that still exist on disk.
 * It then groups them by parent folder into albums and returns a flat list with a type 2 item
 * inserted after every nine pictures. The first load registers one content observer that reruns
 * loadImages on media changes, and onCleared unregisters it.
 */
package app.changebg.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.mvvm.base.BaseViewModel
import app.security.strings.StringDecoder
import app.security.strings.StringDecoder2
import bgchange.model.BackgroundItem
import bgchange.model.ItemGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {
    /**
     * Public mutable holder; observers should read imagesState, which exposes the same object as
     * read-only LiveData.
     */
    val images = MutableLiveData<List<BackgroundItem>>()
    val imagesState: LiveData<List<BackgroundItem>>
        get() = images
    
    private val albums = MutableLiveData<List<ItemGroup>>()
    /**
     * Returns the mutable backing field itself, so callers holding albumsState can also post to
     * it.
     */
    val albumsState: MutableLiveData<List<ItemGroup>>
        get() = albums
    /**
     * Stays null until the first load finishes, then stays set so later reloads do not register
     * another observer.
     */
    private var observer: ContentObserver? = null

    fun loadImages() {
        viewModelScope.launch {
            val images = queryImages()
            this@GalleryViewModel.images.postValue(images)
            // Reloads triggered by the observer itself find the field set and skip this block,
            // keeping a single registration.
            observer ?: run {
                observer = AppContextHolder.getAppContext().contentResolver.observe(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) { loadImages() }
            }
        }
    }

    /**
     * Unregisters the observer, if one was registered, so the resolver stops calling loadImages
     * once the view model is gone.
     */
    override fun onCleared() {
        observer?.let {
            AppContextHolder.getAppContext().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages():List<BackgroundItem> {
        val imageBackgrounds=ArrayList<BackgroundItem>()
        // The query and cursor reads run on the IO dispatcher; grouping and spacing below run back
        // on the caller's dispatcher.
        withContext(Dispatchers.IO){
            val projection = arrayOf(
                StringDecoder.decode(byteArrayOf(), 236),
                StringDecoder.decode(byteArrayOf(), 228),
                StringDecoder2.decode(byteArrayOf(), 27),
                StringDecoder2.decode(byteArrayOf(), 147),
                StringDecoder2.decode(byteArrayOf(), 221)
            )

            val selection = StringDecoder2.decode(byteArrayOf(), 18)

            // Seconds since the epoch for a fixed start date, passed as the first selection
            // argument.
            val startDate = parseDateToSeconds(22, 10, 2008)
            val selectionArgs = arrayOf(startDate.toString(), StringDecoder.decode(byteArrayOf(), 83))

            val sortOrder = StringDecoder.decode(byteArrayOf(), 59)

            val cursor=AppContextHolder.getAppContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // use closes the cursor even if a column lookup throws; a null cursor leaves the list
            // empty.
            cursor?.use { cursor->
                val idCol = cursor.getColumnIndexOrThrow(StringDecoder2.decode(byteArrayOf(), 128))
                val dateCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 188))
                val textCol = cursor.getColumnIndexOrThrow(StringDecoder2.decode(byteArrayOf(), 126))
                val pathCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 228))
                val sizeCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 245))
                
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateCol)))
                    val text = cursor.getString(textCol)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = cursor.getString(sizeCol)
                    
                    // Size is read as text and parsed; an entry of 999 bytes is dropped, and a
                    // non-numeric value makes toLong throw.
                    if (!size.isNullOrEmpty() && size.toLong() >= 1000) {
                        val path = cursor.getString(pathCol)
                        // Rows whose file is no longer on disk are skipped.
                        if (!path.isNullOrEmpty() && File(path).exists()) {
                            val example = BackgroundItem().apply {
                                this.path = path
                            }
                            
                            imageBackgrounds.add(example)
                        }
                    }
                }
            }
        }
        // Albums are posted only when something was found, so an empty result leaves the previous
        // album list in albumsState.
        if (imageBackgrounds.size > 0) {
            getAlbours(imageBackgrounds)
        }
        LogWrapper.debug(StringDecoder2.decode(byteArrayOf(), 100) + imageBackgrounds.size + StringDecoder2.decode(byteArrayOf(), 208))
        return eee(imageBackgrounds)
    }
    
    /**
     * Вставляет служебный элемент (тип 2) после каждых 9 картинок
     */
    private fun eee(imageBackgrounds: List<BackgroundItem>): List<BackgroundItem> {
        // An empty input is returned as the same list instance.
        if (imageBackgrounds.isEmpty()) {
            return imageBackgrounds
        }
        
        val size = imageBackgrounds.size
        val result = ArrayList<BackgroundItem>()
        
        for (i in 0 until size) {
            // Example: 20 images get markers before indexes 9 and 18, giving 22 items.
            if (i > 0 && i % 9 == 0) {
                result.add(BackgroundItem(2))
            }
            result.add(imageBackgrounds[i])
        }
        
        return result
    }

    /**
     * The first group holds all images with markers, followed by one group per parent folder in
     * the order folders first appear; the list is posted and also returned.
     */
    private fun getAlbours(imageBackgrounds: List<BackgroundItem>): List<ItemGroup>{
        val allImages = ArrayList<ItemGroup>()
        
        // Первая группа содержит все картинки со служебными элементами
        val allAlbumImages = eee(imageBackgrounds)
        val allAlbum = ItemGroup(StringDecoder.decode(byteArrayOf(), 236), allAlbumImages.toMutableList())
        allImages.add(allAlbum)
        
        for (item in imageBackgrounds) {
            val parentFolder = getParentFolderName(item.path)
            // Items whose path yields no parent folder appear only in the first group.
            if (parentFolder.isNotEmpty()) {
                val album = album(parentFolder, allImages)
                album.addItem(item)
            }
        }
        albums.postValue(allImages)
        return allImages
    }

    /**
     * Linear search by title over the existing groups, the first group included; a folder with no
     * match gets a new group appended at the end.
     */
    private fun album(folderName: String, allImages: MutableList<ItemGroup>): ItemGroup {
        if (allImages.isNotEmpty()) {
            for (album in allImages) {
                if (folderName == album.title) {
                    return album
                }
            }
        }
        val newAlbum = ItemGroup(folderName)
        allImages.add(newAlbum)
        return newAlbum
    }

    private fun getParentFolderName(path: String?): String {
        if (!path.isNullOrEmpty()) {
            // Example: a path ending in /DCIM/Camera/a.jpg gives Camera, while a bare file name
            // splits into one part and returns an empty string.
            val pathParts = path.split(File.separator)
            if (pathParts.size >= 2) {
                return pathParts[pathParts.size - 2]
            }
        }
        return ""
    }

    /**
     * Переводит дату (день, месяц, год) в секунды
     */
    private fun parseDateToSeconds(day: Int, month: Int, year: Int): Long {
        // The formatter uses the default locale and time zone, so the resulting seconds depend on
        // the device time zone.
        val dateFormat = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), 149))
        val date = dateFormat.parse("$day.$month.$year")
        // A null parse result maps to 0 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(date?.time ?: 0)
    }
}
