/*
 * Lists photos from a storage folder in a RecyclerView, loading them through PhotoListViewModel
 * and opening a tapped photo's path through an ARouter route. initViews picks the folder with
 * getStorageDir, which may create it, then starts the load. It sets the click listener, attaches
 * the adapter and observes photos for the view lifecycle through MediaListObserver. Unlike
 * FileListFragment, a missing path still navigates, passing an empty string.
 */
package app.cache.switchmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionState
import app.logging.wrapper.LogWrapper
import app.lifecycle.queue.BindingFragment
import app.photo.list.PhotoListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import module.photo.R
import module.photo.databinding.MediaListBinding
import java.io.File

class MediaListFragment : BindingFragment<MediaListBinding>() {

    private val viewModel: PhotoListViewModel by lazy {
        ViewModelProvider(this).get(PhotoListViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MediaListBinding {

        return MediaListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        // The load runs on whichever folder getStorageDir returns, either the app-named media
        // folder or filesDir.
        viewModel!!.loadPhotos(getStorageDir().path)
        val photoListAdapter = PhotoListAdapter()
        photoListAdapter!!.setOnItemClickListener { _, view, pos ->
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 179) + pos)
            val imagePath: String? = viewModel!!.photos.value!![pos].path
            // A null path becomes "", so navigation always happens and the receiving screen gets
            // an empty string.
            val path = imagePath ?: ""
            ActionState.Current.update(0, -1)
            ARouter.getInstance().build(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 43))
                .withString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 162), path).navigation()
        }
        binding.recyclerView.adapter = photoListAdapter
        viewModel!!.photos.observe(
            viewLifecycleOwner,
            MediaListObserver(photoListAdapter)
        )
    }

    // App-named folder in the first external media dir, falling back to the internal files dir.
    fun getStorageDir(): File {
        val context = this.context
        val externalMediaDirs =
            if (context == null) null else context.externalMediaDirs
        var storageDir: File? = null
        if (externalMediaDirs != null) {
            val picDirPath: File? = externalMediaDirs.firstOrNull()
            if (picDirPath != null) {
                // resources and context both need the fragment to be attached at this point.
                storageDir = File(picDirPath, resources.getString(R.string.app_name))
                // mkdir returns false if the folder already exists, so its result is ignored and
                // exists() below decides instead.
                storageDir.mkdir()
            }
        }
        // This check covers both a new folder and an existing one; if creation failed, filesDir is
        // used.
        if (storageDir != null && storageDir.exists()) {
            return storageDir
        }
        val context2 = this.context
        // If context is null, the !! throws, so this must run while the fragment is attached.
        return (if (context2 == null) null else context2.filesDir)!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
