/*
 * Shows a two-tab screen over the shared selection in SelectionState, splitting the selected pages
 * by whether hasPathToken() holds and letting the user restore or delete the list for the current
 * tab. initData sets up the toolbar, tabs and click listeners, then subscribes to the selection.
 * Each emitted list replaces allItems and runs partitionItems, which refills validItems and
 * invalidItems and enables or dims the two action views. Switching pages sets currentTab, whose
 * delegate reruns partitionItems. Restore queues one job per page through a two-step StepRunner
 * and then opens a confirm dialog, while delete opens the dialog at once with a callback.
 */
package app.gallery.recycled

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.R
import app.pages.SelectionFragment
import app.base.helper.StepRunner
import app.data.model2.Page
import app.storage.cache.CacheFactory
import app.dialog.recycled.RecycledConfirmDialog
import app.gallery.viewmodel.RecycledViewModel
import app.job.queue.SelectionState
import app.job.queue.JobQueue
import app.job.queue.delete.PresenterFactory
import app.pages.pages.FlagValue
import app.storage.EventTracker as RecycleStats
import app.ui.base2.BaseViewModelFragment
import app.ui.binding3.PreviewLayoutBinding
import app.crash.report.WindowHelper
import app.util.strings.StringDecoder
import app.util.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Route(path = "/gallery/recycled")
class RecycledActivity :
    BaseViewModelFragment<PreviewLayoutBinding, RecycledViewModel>() {

    /**
     * Latest selection snapshot, refilled in place on each emission and read only by
     * partitionItems.
     */
    private val allItems = mutableListOf<Page>()
    /**
     * getCurrentItems returns these live lists, and restoreItems and confirmDeleteItems copy them
     * into new lists before handing them to a dialog.
     */
    private val validItems = mutableListOf<Page>()
    private val invalidItems = mutableListOf<Page>()
    /**
     * Every assignment reruns partitionItems through the observable delegate, even when the value
     * is unchanged, so a page switch re-evaluates which buttons are enabled.
     */
    var currentTab: String by Delegates.observable(TextDecoder.decode(byteArrayOf(), 191)) { _, _, _ ->
        partitionItems()
    }

    /**
     * ViewModelProvider returns the instance already held for this owner on later calls, so the
     * factory and its gallery store are only used the first time.
     */
    override fun createViewModel(): RecycledViewModel {
        return ViewModelProvider(this, RecycledViewModel.ViewModelFactory(CacheFactory.getInstance().createGalleryStore()))
            .get(RecycledViewModel::class.java)
    }

    /**
     * Navigation finishes the screen and the window goes fullscreen. Tabs and listeners are built
     * before the selection is observed.
     */
    override fun initData() {
        val toolbar = requireBinding().videoBinding.headerToolbar
        toolbar.title = TextDecoder.decode(byteArrayOf(), 99)
        toolbar.setNavigationOnClickListener { finish() }
        val window = window
        WindowHelper.makeFullscreen(window)
        setupTabs()
        setupClickListeners()
        observeItems()
    }

    private fun observeItems() {
        // The list is refilled rather than reassigned because allItems is a val shared with
        // partitionItems.
        SelectionState.getInstance().selectedItems.observe(this, Observer<List<Page>> {
            allItems.clear()
            allItems.addAll(it)
            partitionItems()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // SelectionState is a singleton, so its selection is cleared when this screen is
        // destroyed.
        SelectionState.getInstance().clearSelection()
    }

    /**
     * titles, fragments and the onPageSelected mapping are index-aligned, so position 0 and
     * position 1 must mean the same tab in all three.
     */
    private fun setupTabs() {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        titles.add(StringDecoder.decode(byteArrayOf(), 79))
        titles.add(StringDecoder.decode(byteArrayOf(), 220))

        val tabLayout = requireBinding().tabLayout
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }

        fragments.add(SelectionFragment.newInstance(TextDecoder.decode(byteArrayOf(), 169)))
        fragments.add(SelectionFragment.newInstance(TextDecoder.decode(byteArrayOf(), 133)))

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED.
        requireBinding().viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
            override fun getPageTitle(position: Int) = titles[position]
        }

        requireBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Position 0 maps to one tab key and any other position maps to the second. The
                // assignment then triggers a repartition.
                currentTab = if (position == 0) StringDecoder.decode(byteArrayOf(), 51) else StringDecoder.decode(byteArrayOf(), 123)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // setupWithViewPager repopulates tabLayout from the adapter's page titles, replacing the
        // tabs added above.
        requireBinding().tabLayout.setupWithViewPager(requireBinding().viewPager)
    }

    private fun setupClickListeners() {
        // The list is captured at click time, and the same reference flows into both steps.
        requireBinding().sizeTotalText.setOnClickListener {
            val items = getCurrentItems()
            showLoading(StringDecoder.decode(byteArrayOf(), 126))
            // Keeps the loading indicator from being dismissed by an outside touch while jobs are
            // being queued.
            setCancelableOnTouchOutside(false)
            val runner = StepRunner.create()
            // First step: queue a job per item on the IO dispatcher
            runner.addStep(object : StepRunner.Step {
                // The runner stays suspended until stepContinuation.resume runs at the end of the
                // IO coroutine, so step two can start only after every page has been enqueued.
                override suspend fun execute(): Any? = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    RecycleStats.reportRestore()
                    lifecycleScope.launch(Dispatchers.IO) {
                        for (page in items) {
                            // JobQueue.create() is called once per page, and each call enqueues a
                            // single task built by PresenterFactory.
                            JobQueue.create().enqueue(PresenterFactory(page).createTask())
                        }
                        stepContinuation.resume(true)
                    }
                }
            })
            // Second step: back on the main thread, hide the loading state and show the result
            runner.addStep(object : StepRunner.Step {
                override suspend fun execute(): Any? = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // dismissLoading and the dialog touch views, so this step runs on
                    // Dispatchers.Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoading()
                        restoreItems(items)
                        stepContinuation.resume(true)
                    }
                }
            })
            // The runner is started in getScope(), while each step launches its own work in
            // lifecycleScope.
            getScope().launch { runner.run() }
        }

        // Delete skips the StepRunner and loading state. It reports the action and goes straight
        // to confirmation.
        requireBinding().tipText.setOnClickListener {
            val items = getCurrentItems()
            RecycleStats.reportDelete()
            confirmDeleteItems(items)
        }
    }

  /**
   * On an empty selection it disables the buttons and returns without clearing validItems or
   * invalidItems, so they keep their previous contents. Example: three pages, two with a path
   * token, give validItems 2 and invalidItems 1, which enables the buttons on either tab.
   */
  private fun partitionItems() {
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        validItems.clear()
        invalidItems.clear()

        allItems.forEach { page ->
            if (page.hasPathToken()) validItems.add(page) else invalidItems.add(page)
        }

        // If currentTab matches neither key, the final branch enables the buttons.
        if (currentTab == TextDecoder.decode(byteArrayOf(), 201) && validItems.isEmpty()) {
            setButtonsEnabled(false)
        } else if (currentTab == TextDecoder.decode(byteArrayOf(), 12) && invalidItems.isEmpty()) {
            setButtonsEnabled(false)
        } else {
            setButtonsEnabled(true)
        }
    }

    /**
     * Listeners stay attached. Disabling clears isClickable and dims both views to half opacity.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            requireBinding().sizeTotalText.isClickable = true
            requireBinding().tipText.isClickable = true
            requireBinding().sizeTotalText.alpha = 1f
            requireBinding().tipText.alpha = 1f
        } else {
            requireBinding().sizeTotalText.isClickable = false
            requireBinding().tipText.isClickable = false
            requireBinding().sizeTotalText.alpha = 0.5f
            requireBinding().tipText.alpha = 0.5f
        }
    }

    /**
     * Only one key selects validItems, and any other value of currentTab selects invalidItems.
     */
    private fun getCurrentItems(): List<Page> {
        return when (currentTab) {
            TextDecoder.decode(byteArrayOf(), 179) -> validItems
            else -> invalidItems
        }
    }

    /**
     * No callback is set here. The selection update and the FlagValue(true) post happen as soon as
     * the dialog is shown.
     */
    private fun restoreItems(items: List<Page>) {
        val restoreList = mutableListOf<Page>()
        restoreList.addAll(items)
        val dialog = RecycledConfirmDialog.newInstance()
        dialog.setItems(restoreList, TextDecoder.decode(byteArrayOf(), 110))
        dialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 40))
        SelectionState.getInstance().updateSelection(items, true)
        EventBus.getDefault().post(FlagValue(true))
    }

    /**
     * The selection update is deferred to DeleteItemsCallback.delete(), which receives the same
     * copied list as the dialog.
     */
    private fun confirmDeleteItems(items: List<Page>) {
        val deleteList = mutableListOf<Page>()
        deleteList.addAll(items)
        val dialog = RecycledConfirmDialog.newInstance()
        dialog.setItems(deleteList, StringDecoder.decode(byteArrayOf(), 219))
        dialog.setCallback(DeleteItemsCallback(deleteList))
        dialog.show(supportFragmentManager, TextDecoder.decode(byteArrayOf(), 34))
    }

    override fun getLayoutId(): Int {
        return R.layout.drarerio_activity_recycled
    }

    /**
     * No bundle arguments are read.
     */
    override fun initFromBundle(bundle: Bundle?) {
    }

    /**
     * A nested class without inner, so it holds only the list and no reference to the screen.
     */
    private class DeleteItemsCallback(private val items: List<Page>) : RecycledConfirmDialog.Callback2 {
        /**
         * Confirming does nothing, and only delete() updates the selection and posts
         * FlagValue(true).
         */
        override fun confirm() {}

        override fun delete() {
            SelectionState.getInstance().updateSelection(items, true)
            EventBus.getDefault().post(FlagValue(true))
        }
    }
}
