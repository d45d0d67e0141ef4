/*
 * Shows a horizontal strip of thumbnails for one image type, which is read from the fragment
 * arguments. It watches the selected item of the activity-wide BackgroundSelectViewModel, keeps
 * only images of that type in the order set by ItemIndexComparator, and refreshes the adapter.
 * Tapping a thumbnail that is not already selected highlights it and posts its modelUrl to the
 * cutout path of the activity-wide ChangeBgEditViewModel. BackgroundItemsViewModel belongs to this
 * fragment alone and also receives each update for the type.
 */
package app.background.model.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import app.image.ResourceLoader
import app.background.viewmodel.BackgroundItemsViewModel
import app.background.viewmodel.BackgroundSelectViewModel
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.folder.adapter.ThumbnailAdapter
import app.changebg.vm.ChangeBgEditViewModel
import app.changebg.binding.ThumbnailFragmentBinding
import com.support.text.codec.decoder.StringDecoder

@Route(path = "/change/background/thumbnail")
class BackgroundThumbnailFragment: ViewBindingFragment<ThumbnailFragmentBinding>() {
    /**
     * Wraps the same items list this fragment fills, so each change to items is followed by a
     * notifyDataSetChanged call.
     */
    private lateinit var adapter: ThumbnailAdapter

    /**
     * Scoped to the host activity, so any fragment of that activity requesting this class from the
     * same provider gets the same instance.
     */
    private val mainViewModelLazy : Lazy<BackgroundSelectViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(BackgroundSelectViewModel::class.java)
    }

    private val backgroundViewModelLazy : Lazy<ChangeBgEditViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }

    /**
     * Scoped to this fragment, unlike the two activity-scoped view models above.
     */
    private val thumbnailViewModelLazy: Lazy<BackgroundItemsViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(BackgroundItemsViewModel::class.java) as BackgroundItemsViewModel
    }

    private val thumbnailViewModel: BackgroundItemsViewModel
        get() = thumbnailViewModelLazy.value

    private val mainViewModel: BackgroundSelectViewModel
        get() = mainViewModelLazy.value

    val backgroundViewModel: ChangeBgEditViewModel
        get() = backgroundViewModelLazy.value

    /**
     * -1 means nothing is chosen yet, so the first tap on any position counts as a change.
     */
    private var selectedPosition = -1
    /**
     * Cleared and refilled in place rather than replaced, so the adapter keeps seeing the same
     * list.
     */
    private var items = ArrayList<ImageItem>()

    override fun initViews() {
        val args = arguments
        // Null when the fragment has no arguments or the key is absent.
        val type = args?.getString(StringDecoder.decode(byteArrayOf(), 101))

        binding.apply {
            textView.text = type
            // The type must be present; a null value throws here.
            observeThumbnail(type!!)

            adapter = ThumbnailAdapter(items)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                    ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 74) + position)

                    // A repeat tap is ignored: with item 2 selected, tapping 2 again posts
                    // nothing.
                    if(selectedPosition != position) {
                        (baseAdapter as ThumbnailAdapter).selectedPosition = position
                        selectedPosition = position
                        // A full refresh, so the old highlight is cleared as well as the new one
                        // drawn.
                        baseAdapter.notifyDataSetChanged()
                        backgroundViewModel.getCutoutPath().postValue(items[position].modelUrl)
                    }
                }
            })
        }
    }

    private fun observeThumbnail(type: String) {
        ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 184) + type)
        mainViewModel.selectedItem.observe(this, Observer<ImageListResponse> { data ->
            thumbnailViewModel.postItemsForType(data, type)
            items.clear()
            // Null images yields an empty list, and items of other types are dropped before
            // sorting.
            items.addAll(data.images.orEmpty().filter { it.type == type }.sortedWith(BackgroundItemsViewModel.ItemIndexComparator()))
            adapter.notifyDataSetChanged()
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ThumbnailFragmentBinding =
        ThumbnailFragmentBinding.inflate(inflater, container, false)

    /**
     * Hands the fragment-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel = thumbnailViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }
}
