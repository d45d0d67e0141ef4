/*
 * Shows the cards for one type string in a two-column staggered grid and opens a routed screen
 * when a card is tapped. initViews reads the type string and an int from the arguments, then
 * bindTypes wires two observers before the card binder is registered and the list is configured.
 * Selections from selectViewModel, which is scoped to the host activity and so shared across it,
 * go to itemsViewModel.postItemsForType, whose items LiveData then feeds the adapter. A tap is
 * ignored unless the fragment is attached and permissions are granted; otherwise it navigates with
 * the current item list.
 */
package com.app.main.ui.gallery.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.databinding.internal.layout.ListenerBroadcaster
import app.actions.runner.ActionRunner
import app.gallery.ui.adapter.ImageAdapter
import app.gallery.model.CardItem
import app.ui.overlay.SpacingItemDecoration
import app.image.ResourceLoader
import app.image.net.wallpaper.model.ImageListResponse
import app.background.viewmodel.BackgroundItemsViewModel
import app.background.viewmodel.BackgroundSelectViewModel
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.ui.databinding2.TabFragmentBinding
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.rx.recycler.DiffListAdapter
import com.lib.base.core.util.permission.CameraHomeBinding
import com.security.strings.codec.decoder.StringDecoder
import com.security.strings.codec.decoder.StringDecoder2

class GalleryFragment : ViewBindingFragment<TabFragmentBinding>() {
    
    companion object {
        // Decoded once at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 87)
            StringDecoder2.decode(byteArrayOf(), 78)
        }

        /**
         * Callers pass both the keys and the values, so param1 and param3 must match the keys
         * initViews reads back; a missing string key makes the unwrap in initViews throw.
         */
        fun newInstance(param1: String, param2: String, param3: String, param4: Int): GalleryFragment {
            val fragment = GalleryFragment()
            val args = Bundle()
            args.putString(param1, param2)
            args.putInt(param3, param4)
            fragment.arguments = args
            return fragment
        }
    }
    
    private val adapter = DiffListAdapter()
    
    /**
     * Scoped to this fragment and built on first access; NewInstanceFactory can only build a view
     * model with a no-argument constructor.
     */
    private val itemsViewModel: BackgroundItemsViewModel by lazy {
        val factory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        ViewModelProvider(this, factory).get(BackgroundItemsViewModel::class.java)
    }
    
    /**
     * Scoped to the activity; the lazy delegate delays requireActivity until bindTypes first uses
     * it, once the fragment is attached.
     */
    private val selectViewModel: BackgroundSelectViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(BackgroundSelectViewModel::class.java)
    }

    /**
     * Jumps straight to position 0 and needs the binding, so it only works while the view exists.
     */
    fun scrollToTop() {
        binding.list.scrollToPosition(0)
    }
    
    override fun initViews() {
        val param1 = arguments?.getString(StringDecoder.decode(byteArrayOf(), 240))
        val param4 = arguments?.getInt(StringDecoder2.decode(byteArrayOf(), 159))

        // bindTypes runs before the adapter is attached, but it only registers observers, so lists
        // delivered later still reach the adapter.
        bindTypes(param1!!)

        adapter.register(CardItem::class, ImageAdapter(object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, typePath: String) {
                ResourceLoader.instance.loadResource().log(StringDecoder.decode(byteArrayOf(), 220) + position)
                ResourceLoader.instance.loadResource().log(StringDecoder.decode(byteArrayOf(), 102) + typePath)
                // Stops before requireContext, which would throw once the fragment is detached.
                if (!isAdded) return
                // With permissions missing, only the toast is shown and no event or navigation
                // follows.
                if (isAdded && !CameraHomeBinding.hasAllPermissions(requireContext())) {
                    Toast.makeText(AppContextHolder.AppContextProvider.getContext(), StringDecoder.decode(byteArrayOf(), 117), Toast.LENGTH_SHORT).show()
                    return
                }
                ActionRunner.runKey149()
                // An empty typePath is sent as an empty string.
                ListenerBroadcaster.broadcastEvent(StringDecoder2.decode(byteArrayOf(), 95), mapOf(StringDecoder2.decode(byteArrayOf(), 110) to if (typePath.isNullOrEmpty()) "" else typePath))
                // Sends param4, the tapped position and the whole current list; the cast assumes
                // the LiveData holds an ArrayList, and position indexes into that same list.
                ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(), 231))
                    .withInt(StringDecoder2.decode(byteArrayOf(), 63), param4!!)
                    .withInt(StringDecoder.decode(byteArrayOf(), 184), position)
                    .withParcelableArrayList(StringDecoder2.decode(byteArrayOf(), 144), itemsViewModel.items.value as ArrayList<CardItem>)
                    .navigation()
            }
        }))

        binding.list.adapter = adapter
        binding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.list.itemAnimator = null // No animations
        // Add the spacing decoration only once
        if (binding.list.itemDecorationCount == 0) {
            binding.list.addItemDecoration(SpacingItemDecoration(10))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun bindTypes(param1: String) {
        ResourceLoader.instance.loadResource().log(StringDecoder2.decode(byteArrayOf(), 186) + param1)
        // Each new selection re-posts items for this fragment's own type; selecting response R
        // calls postItemsForType(R, param1).
        selectViewModel.selectedItem.observe(this, object : Observer<ImageListResponse> {
            override fun onChanged(response: ImageListResponse) {
                itemsViewModel.postItemsForType(response, param1)
            }
        })

        // Each emitted list replaces the adapter's contents through submitItems.
        itemsViewModel.items.observe(this, object : Observer<List<CardItem>> {
            override fun onChanged(items: List<CardItem>) {
                adapter.submitItems(items)
            }
        })
    }

    /**
     * Gives the base class the fragment-scoped items model, not the activity-scoped selection
     * model.
     */
    override fun getViewModel(): BaseViewModel {
        return itemsViewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabFragmentBinding {
        return TabFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
