/*
 * Shows one category's items as a two-column staggered grid of image cards. The category key comes
 * from the fragment arguments. Whenever the item selected in the activity-scoped view model
 * changes, the fragment asks its own view model to post items for that selection and key. Posted
 * items replace the adapter's list. Tapping a card broadcasts an event carrying the key, then
 * routes to another screen with the tapped position and the full list.
 */
package app.background.model.show

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.actions.runner.ActionRunner
import app.gallery.adapter.ImageCardAdapter
import app.ui.overlay.SpacingItemDecoration
import com.background.app.data.log.Logger
import app.gallery.model.CardItem
import app.background.viewmodel.BackgroundItemsViewModel
import app.background.viewmodel.BackgroundSelectViewModel
import app.changebg.binding.FragmentTabBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.codec.text.decode.impl.AltStringDecoder
import com.codec.text.decode.impl.StringDecoder
import app.databinding.internal.layout.ListenerBroadcaster

/**
 * 分类数据展示fragment
 * Loads the items for the key passed in its arguments and displays them in a grid.
 */
class ItemGridFragment : ViewBindingFragment<FragmentTabBinding>() {

    /**
     * Scoped to this fragment, so each instance keeps its own item list; it is also what
     * getViewModel hands to the base class.
     */
    private val detailViewModel: BackgroundItemsViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()

        ).get(BackgroundItemsViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so its selectedItem is shared with the rest of that activity
     * and drives reloading in every instance of this fragment.
     */
    private val activityViewModel: BackgroundSelectViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()

        ).get(BackgroundSelectViewModel::class.java)
    }

    private lateinit var adapter: ImageCardAdapter

    /**
     * Stays at this empty default until onViewRestore reads it from the arguments.
     */
    private var itemKey: String? = ""

    /**
     * Initial backing list for the adapter, replaced through setList once the view model posts
     * items.
     */
    private var items: MutableList<CardItem> = ArrayList()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 126)
        }

        // Stores arg2 under the key arg1, while onViewRestore reads the value back under a fixed
        // decoded key, so the key is found only when arg1 equals that key.
        fun newInstance(arg1: String, arg2: String): ItemGridFragment {
            val fragment = ItemGridFragment()
            val args = Bundle()
            args.putString(arg1, arg2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabBinding {
        return FragmentTabBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

    }

    override fun onViewRestore(savedInstanceState: Bundle?) {
        super.onViewRestore(savedInstanceState)
        itemKey = arguments?.getString(AltStringDecoder.decode(byteArrayOf(), 240))

        // The non-null assertion throws if the argument was not supplied.
        observeData(itemKey!!)

        adapter = ImageCardAdapter(items)
        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no animator, whole-list replacements from setList redraw without item
            // animations.
            recyclerView.itemAnimator = null
            // The guard keeps a repeated restore on the same RecyclerView from stacking a second
            // spacing decoration.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(SpacingItemDecoration(10))
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Glide requests for this fragment are paused while the grid is dragged or settling
            // and resumed once it is idle, so image loading waits for scrolling to stop.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Glide.with(this@ItemGridFragment).resumeRequests()
                        Logger.getInstance().log(AltStringDecoder.decode(byteArrayOf(), 201))
                    }
                    else -> {
                        Glide.with(this@ItemGridFragment).pauseRequests()
                        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 146))
                    }
                }
            }


        })
        adapter.run {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    ActionRunner.onAction()
                    // The click is broadcast with this fragment's key before navigation starts.
                    ListenerBroadcaster.broadcastEvent(
                        StringDecoder.decode(byteArrayOf(), 73),
                        mapOf(AltStringDecoder.decode(byteArrayOf(), 70) to itemKey!!)
                    )

                    // The adapter shows the same list that detailViewModel.items posts, so the
                    // clicked position indexes the same item in the list passed along.
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 228))
                        .withInt(StringDecoder.decode(byteArrayOf(), 121), position)
                        .withParcelableArrayList(
                            AltStringDecoder.decode(byteArrayOf(), 75),
                            detailViewModel.items.value as ArrayList<CardItem>
                        )
                        .navigation()
                }

            })
        }
    }

    override fun getViewModel(): BaseViewModel = detailViewModel


    @SuppressLint("NotifyDataSetChanged")
    fun observeData(key: String) {
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 45) + key)
        activityViewModel.run {
            selectedItem.observe(this@ItemGridFragment) {
                detailViewModel.postItemsForType(it, key)
            }
        }
        detailViewModel.run {
            items.observe(this@ItemGridFragment) {
                adapter.setList(it)
            }
        }
    }
}
