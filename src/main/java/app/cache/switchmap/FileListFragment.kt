/*
 * Shows the photos held by PhotoViewModel in a RecyclerView and opens a tapped photo through an
 * ARouter route, passing its path as a string extra. initViews starts the load, attaches a
 * PhotoListAdapter, and hands each imagesLiveData emission to that adapter through
 * FileListObserver. The click handler looks up the tapped item in the LiveData's current value, so
 * it relies on the adapter showing that same list.
 */
package app.cache.switchmap

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionState
import app.actions.runner.ActionRunner
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.BindingFragment
import app.logging.wrapper.LogWrapper
import app.photo.list.PhotoListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import module.photo.databinding.PhotoFragmentBinding

class FileListFragment : BindingFragment<PhotoFragmentBinding>() {

    private val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentBinding {
        return PhotoFragmentBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        // Starting the load before observing is fine, because LiveData hands its latest value to
        // an observer once that observer becomes active.
        viewModel!!.loadImages()
        val adapter = PhotoListAdapter()
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, while
        // the fragment and its ViewModel survive.
        viewModel!!.imagesLiveData.observe(viewLifecycleOwner, FileListObserver(adapter))


        adapter.setOnItemClickListener { _, view, pos ->
            LogWrapper.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 212) + pos)
            ActionRunner.AppConfig
            // pos indexes the list last posted to imagesLiveData, and the value must not be null.
            val imagePath = viewModel!!.imagesLiveData.value!![pos].path
            ActionState.Current.update(0, -1)
            // A null or empty path shows a short toast and skips navigation.
            if (imagePath.isNullOrEmpty()) {
                val toast = Toast.makeText(
                    AppContextHolder.appContext,
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 229),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnItemClickListener
            }
            ARouter.getInstance().build(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 254))
                .withString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 225), imagePath).navigation()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
