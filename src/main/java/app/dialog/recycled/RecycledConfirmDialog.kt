/*
 * Shows a confirmation dialog for recycling a list of pages, with a summary line, delete and
 * confirm actions and an embedded popup frame. The caller hands over pages and a mode through
 * setItems and a listener through setCallback, and both must be set before the view is inflated,
 * because createBinding runs initView straight away. initView reads the mode and items once to
 * pick which button layout shows, wire the clicks, build the summary text and start the popup.
 * Delete queues one recycle job per page off the main thread, then reports back and dismisses.
 */
package app.dialog.recycled

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.fragment.host.CachedDialogFragment
import com.example.client.app.base.widget.drawable.RoundDrawable
import app.model5.Receiver
import app.cache.pages2.PopupDispatcher
import app.cache.pages.model.Slot
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import app.nav.host.HostFactory
import app.data.model2.Page
import app.ui.binding3.RecycledConfirmDialogBinding
import app.job.queue.delete.RecycleItemFactory
import app.job.queue.JobQueue
import app.pager.SwipeViewHolder
import app.storage.cache.ColorSpanBuilder
import app.support.strings.crypto.codec.DateFormats
import app.support.strings.crypto.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycledConfirmDialog : CachedDialogFragment() {
    /**
     * Owned copy of the caller's list, so later changes to the passed list do not affect what gets
     * recycled.
     */
    private val items = mutableListOf<Page>()
    private var callback: Callback2? = null
    /**
     * Compared against two decoded values in initView; any other value leaves both layouts as
     * inflated.
     */
    private var mode: String = ""
    private lateinit var binding: RecycledConfirmDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecycledConfirmDialogBinding.inflate(inflater, container, false)
        // Runs before the view is attached, so items, mode and callback must already be set at
        // this point.
        initView()
        return binding
    }

    fun showLoading() {
        binding.buttonLayout.visibility = View.VISIBLE
        binding.remindLayout.visibility = View.GONE
    }

    fun setCallback(callback: Callback2) {
        this.callback = callback
    }

    /**
     * A null list leaves the dialog with no items, so delete queues nothing and the summary count
     * is 0.
     */
    fun setItems(items: List<Page>?, mode: String) {
        this.mode = mode
        this.items.clear()
        items?.let {
            this.items.addAll(it)
        }
    }

    // Shows a popup inside the dialog frame and toggles the frame with the popup's state.
    fun loadPreview() {
        // The receiver only toggles the frame's visibility; events other than SHOW and CLOSE are
        // ignored.
        PopupDispatcher.getInstance().createEntry(StringDecoder.decode(byteArrayOf(), 96), HostFactory.create(binding.dialogFrame), this, { it.owner = SwipeViewHolder() }, object : Receiver<Slot<Session>> {
            override fun accept(event: Slot<Session>) {
                when (event.source) {
                    ActionType.SHOW -> {
                        binding.dialogFrame.visibility = View.VISIBLE
                    }

                    ActionType.CLOSE -> {
                        binding.dialogFrame.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
        })
    }

    /**
     * Label and suffix are chosen by whether the first page's path contains a marker string, so a
     * mixed list is labelled by its first page only.
     */
    fun showSummary(size: Int, itemPath: String) {
        val filePostfix = if (itemPath.contains(StringDecoder.decode(byteArrayOf(), 87))) StringDecoder.decode(byteArrayOf(), 134) else DateFormats.decode(byteArrayOf(), 229)
        val fileType = if (itemPath.contains(StringDecoder.decode(byteArrayOf(), 113))) DateFormats.decode(byteArrayOf(), 173) else DateFormats.decode(byteArrayOf(), 250)

        binding.iSeeButton.text = "$fileType${DateFormats.decode(byteArrayOf(), 219)}"
        binding.cancelButton.text = "${StringDecoder.decode(byteArrayOf(), 17)}$fileType"

        val builder = ColorSpanBuilder()

        // One coloured span (count plus suffix, for example "3" and the suffix for size 3) is
        // shared by both texts below.
        val span1 = builder.createColoredText(size.toString() + filePostfix, Color.parseColor(StringDecoder.decode(byteArrayOf(), 241)))
        val long1 = SpannableStringBuilder().append(StringDecoder.decode(byteArrayOf(), 182)).append(span1).append(builder.createColoredText(DateFormats.decode(byteArrayOf(), 191), Color.parseColor(StringDecoder.decode(byteArrayOf(), 208))))
        val long2 = SpannableStringBuilder().append(span1).append(builder.createColoredText(DateFormats.decode(byteArrayOf(), 113), Color.parseColor(StringDecoder.decode(byteArrayOf(), 162))))

        binding.contentText.text = long1
        binding.remindContent.text = long2
    }

    fun showEmpty() {
        binding.remindLayout.visibility = View.VISIBLE
        binding.buttonLayout.visibility = View.GONE
    }

    fun initView() {
        when (mode) {
            DateFormats.decode(byteArrayOf(), 152) -> {
                this.showLoading()
            }
            StringDecoder.decode(byteArrayOf(), 164) -> {
                this.showEmpty()
            }
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }
        // The callback is not told which pages were queued; it only learns that delete ran.
        binding.deleteButton.setOnClickListener {
            // Queues every item for recycling, then notifies the callback on the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                // Each page gets its own task, enqueued through a fresh JobQueue.create() call.
                items.forEach {
                    JobQueue.create().enqueue(RecycleItemFactory(it).createTask())
                }
                // The callback and dismiss touch the UI, so they run back on the main thread after
                // all jobs are queued.
                withContext(Dispatchers.Main) {
                    callback?.delete()
                    dismiss()
                }
            }
        }
        // Confirms without queuing any jobs, then closes the dialog.
        binding.remindTitle.setOnClickListener {
            callback?.confirm()
            dismiss()
        }
        val size = items.size
        val itemPath = this.items.firstOrNull()?.path.orEmpty()
        this.showSummary(size, itemPath)
        this.loadPreview()
    }

    override val backgroundDrawable: Drawable
        get() = RoundDrawable(context, 0)

    companion object {

        // Takes no arguments; all state arrives later through setItems and setCallback.
        fun newInstance(): RecycledConfirmDialog {
            return RecycledConfirmDialog()
        }
    }

    interface Callback2 {
        fun delete()
        fun confirm()
    }
}
