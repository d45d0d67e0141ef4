/*
 * Shows one album's pages in a horizontal pager, full screen, with a position label and a
 * formatted size for the current page. Launch arguments name the start item and the album id, and
 * the view model streams that album's list into the pager. A page-change callback keeps
 * currentPosition in sync with the pager, and the click handlers and label all read items at that
 * index. Clicks open a per-item video dialog, a queued job, or a confirm dialog for the current
 * page.
 */
package gallery.preview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.stats.EventTracker
import app.pages.AppResources
import app.drarerio.ui.adapter.GalleryPreviewAdapter
import app.data.model2.Page
import app.ui.binding3.PreviewPagerBinding
import app.dialog.recycled.RecycledConfirmDialog
import app.dialog.recycled.VideoDialogFragment
import app.pages.pages.FlagValue
import app.job.queue.delete.PresenterFactory
import app.job.queue.JobQueue
import app.job.queue.SelectionState
import app.storage.cache.CacheFactory
import app.gallery.viewmodel.RecycledViewModel
import app.ui.base.ItemClickAdapter
import app.ui.base2.BaseViewModelFragment
import app.crash.report.WindowHelper
import app.utils.SizeTextFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.strings.runtime.decoder.StringDecoder
import com.guard.strings.runtime.decoder.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@Route(path = "/gallery/preview")
class PreviewActivity : BaseViewModelFragment<PreviewPagerBinding, RecycledViewModel>() {
    
    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 101)
            StringDecoder.decode(byteArrayOf(), 84)
            StringDecoder2.decode(byteArrayOf(), 72)
        }
    }
    private lateinit var albumId: String
    var previewItem: Page? = null
    var currentPosition = 0
    private val pagerAdapter = MultiTypeAdapter()
    var items: MutableList<Page> = ArrayList()

    override fun getLayoutId(): Int = AppResources.drarerio_activity_preview

    /**
     * previewItem is read from a Parcelable inside a bundle extra and used only to choose the
     * start page; albumId must be set here because observeItems reads it in initData.
     */
    override fun initFromBundle(arguments: Bundle?) {
        EventTracker.trackEventFive()
        previewItem = intent.getBundleExtra(StringDecoder2.decode(byteArrayOf(), 78))?.getParcelable(
            StringDecoder2.decode(byteArrayOf(), 174)
        )
        
        albumId = (intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 116))?.getString(StringDecoder2.decode(byteArrayOf(), 59))).toString()
    }

    override fun initData() {
        // The window goes full screen before the pager is built; the order of the three calls
        // below does not matter for data, since the list arrives asynchronously.
        WindowHelper.makeFullscreen(window)
        setupViewPager()
        bindClickListeners()
        observeItems()
    }

    private fun setupViewPager() {
        val adapter = GalleryPreviewAdapter()
        pagerAdapter.register(Page::class.java, adapter)
        adapter.setItemClickListener(object : ItemClickAdapter.OnItemClickListener<Page> {
            override fun onItemClick(view: View, position: Int, item: Page) {
                // Taps open a video dialog keyed by the tapped page's title; the non-null
                // assertion throws if that title is null.
                val mediaId = items[position].title!!
                VideoDialogFragment.newInstance(mediaId)
                    .show2(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 91))
            }
        })
        binding.pager.apply {
            // Keeps up to five pages on each side of the visible one attached, so nearby pages do
            // not rebind while swiping.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Stored before updating the label, because updatePageInfo reads this field
                    // rather than the argument.
                    currentPosition = position
                    updatePageInfo()
                }
            })
            this.adapter = pagerAdapter
        }
    }

    private fun updatePageInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            if (items.isEmpty()) return@launch

            // Shows a 1-based position: index 2 of 10 items gives "3/10".
            binding.contentText.text = "${currentPosition + 1}/${items.size}"
            
            // parentId is formatted as a size, number then unit; when it is null the previous size
            // text stays on screen.
            items[currentPosition].parentId?.let { size ->
                val sizeStr = SizeTextFormatter.instance.formatNumber(size.toLong())
                val suffix = SizeTextFormatter.instance.formatUnit(size.toLong())
                binding.countText.text = "$sizeStr$suffix"
            }

        }
    }

    private fun observeItems() {
        viewModel.getListFor(albumId).observe(this) { list ->
            if (list.isEmpty()) {
                // An empty list closes the screen, but the rest of this block still runs.
                finish()
            }
            items.clear()
            items.addAll(list)
            pagerAdapter.items = items
            for ((index, item) in items.withIndex()) {
                // Finds the start item by equality and jumps to it without animation; if it is
                // absent the pager keeps its current page.
                if (previewItem == item){
                    currentPosition = index
                    binding.pager.setCurrentItem(currentPosition,false)
                    updatePageInfo()
                    break
                }
            }
            // The adapter holds the same list object as items, so the full refresh is what makes
            // the new contents visible.
            pagerAdapter.notifyDataSetChanged()
        }
    }

    private fun bindClickListeners() {
        binding.pageIndicator.setOnClickListener {
            GlobalScope.launch {
                // The job is built and queued on a background thread, then selection removal, the
                // event post and the dialog run on the main thread.
                JobQueue.create().enqueue(PresenterFactory(items[currentPosition]).createTask())
                withContext(Dispatchers.Main){
                    val item = items[currentPosition]
                    SelectionState.getInstance().removeItem(item)
                    EventBus.getDefault().post(FlagValue(true))
                    // Both dialog callbacks do nothing here; the dialog only informs.
                    showActionDialog(StringDecoder.decode(byteArrayOf(), 135), {}, {})
                }
            }
        }
        binding.titleText.setOnClickListener {
            // Unlike the indicator click, removal from the selection waits for the dialog's delete
            // callback.
            showActionDialog(StringDecoder2.decode(byteArrayOf(), 112), {
                val item = items[currentPosition]
                SelectionState.getInstance().removeItem(item)
            }, {})
        }
        binding.backgroundLayout.setOnClickListener { finish() }
    }

    private fun showActionDialog(
        title: String,
        onDelete: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // The dialog always receives a one-element list holding the current page, so
        // currentPosition must be a valid index.
        val mediaIds = mutableListOf<Page>()
        mediaIds.add(items[currentPosition])
        RecycledConfirmDialog.newInstance().apply {
            setItems(mediaIds, title)
            setCallback(object : RecycledConfirmDialog.Callback2 {
                override fun delete() = onDelete()
                override fun confirm() = onConfirm()
            })
        }.show2(supportFragmentManager, StringDecoder2.decode(byteArrayOf(), 210))
    }

    override fun createViewModel(): RecycledViewModel {
        // The factory injects the gallery store, and the provider returns the same view model for
        // this screen across recreation.
        return ViewModelProvider(
            this,
            RecycledViewModel.ViewModelFactory(CacheFactory.getInstance().createGalleryStore())
        )[RecycledViewModel::class.java]
    }
}
