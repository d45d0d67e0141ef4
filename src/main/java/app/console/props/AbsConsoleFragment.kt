/*
 * Shows a dialog that lists console items. Once the activity is created, the subclass's loadItems
 * runs in the lifecycle scope, and its results feed a ConsoleAdapter on the subclass's
 * RecyclerView. After the adapter is in place, each item's checkState is launched in its own
 * coroutine. Items registered through addItem get their list position as index and
 * itemChangeListener as their listener, so an item's dispatchUpdate rebinds just its own row. Taps
 * on a row reach the item's onItemClick through ItemHolder.
 */
package app.console.props

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.host.CachedDialogFragment
import app.common.kit.ui.widget.drawable.shape.DividerDrawable
import app.lifecycle.rx.recycler.BindingViewHolder
import app.lifecycle.rx.recycler.ContextListAdapter
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.ScreenUtil
import app.databinding.internal.layout.base.BaseItemBinding
import imageAnalysis.util.display.DensityUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer

abstract class AbsConsoleFragment : CachedDialogFragment() {

    lateinit var adapter: ContextListAdapter

    abstract fun getRecyclerView(): RecyclerView
    /**
     * Uses 85% of the screen height, so a 2000 px screen gives 1700.
     */
    override val fallbackHeight: Int
        get() = (ScreenUtil.instance.getScreenHeight() * 0.85f).toInt()
    override fun getDialogWidth(): Int {
            val screenWidth = ScreenUtil.instance.getScreenWidth()
            val context = context
            // Leaves 48 dp of margin, so a 1080 px screen at density 3 gives 1080 - 144 = 936.
            // With no context it subtracts 48 raw pixels instead.
            return screenWidth - (if (context != null) DensityUtils.dp2px(context, 48) else 48)
        }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            // The list is built only after loadItems returns, so the adapter does not exist while
            // loading.
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            val view = getRecyclerView()
            view.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            view.adapter = adapter
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            decoration.setDrawable(DividerDrawable(1).apply { setColor(0xffe9e9e9.toInt()) })
            view.addItemDecoration(decoration)
            // Checks start only after the adapter is set, because their updates call
            // notifyItemChanged on it. Each runs separately, so a slow check does not delay the
            // others.
            items.forEach {
                lifecycleScope.launch {
                    it.checkState()
                }
            }
        }
    }

    class ConsoleAdapter(context: Context, items: List<ConsoleItem>?) :
        ContextListAdapter(context, items) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (getItem(position) as ConsoleItem?)?.let {
                (holder as ItemHolder).onItemClick(it, position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemHolder {
            val binding = BaseItemBinding.inflate(inflater, parent, false)
            return ItemHolder(binding)
        }
    }

    class ItemHolder(binding: BaseItemBinding) :
        BindingViewHolder<ConsoleItem, BaseItemBinding>(binding), View.OnClickListener {

        override fun onItemClick(item: ConsoleItem, position: Int) {
            binding.viewModel = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the row is not currently bound to a position, so the tap is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            binding.viewModel?.onItemClick(v?.context, position)
        }
    }

    abstract class ConsoleItem(
        var title: CharSequence
    ) {
        var updateListener: Consumer<ConsoleItem>? = null
        /**
         * Stays -1 until addItem assigns it. It sets both the label number and the row that
         * notifyItemChanged targets.
         */
        var index: Int = -1
        private var label: String = ""
        var summary: CharSequence = ""
        val context: Context
            get() = AppContextHolder.instance.context

        // Built once from the position and title, then reused.
        fun getLabel(): String {
            // An empty value means the label is not built yet. Later changes to index or title do
            // not rebuild it.
            if (label.isEmpty()) {
                label = "${index + 1}${oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 213)}${title}:"
            }
            return label
        }

        fun dispatchUpdate() {
            updateListener?.accept(this)
        }

        abstract suspend fun checkState()

        open fun onItemClick(context: Context?, position: Int) {

        }
    }

    val itemChangeListener: Consumer<ConsoleItem> = object : Consumer<ConsoleItem> {
        override fun accept(item: ConsoleItem) {
            item?.let {
                // Rebinds only the row at the item's index. This reads the lateinit adapter, so a
                // dispatch before the adapter is set throws.
                adapter.notifyItemChanged(it.index)
            }
        }
    }

    abstract class SimpleConsoleItem(name: CharSequence) : ConsoleItem(name) {

        override suspend fun checkState() {
            // loadSummary runs on the IO dispatcher. The assignment and dispatchUpdate then resume
            // on the caller's context.
            summary = withContext(Dispatchers.IO) {
                loadSummary()
            }
            dispatchUpdate()
        }

        abstract suspend fun loadSummary(): CharSequence
    }

    fun addItem(
        list: MutableList<ConsoleItem>,
        item: ConsoleItem
    ) {
        // The index is the position the item is about to take, so the third item added gets 2.
        // This matches its adapter row if the same list is handed to the adapter.
        item.index = list.size
        item.updateListener = itemChangeListener
        list.add(item)
    }

}
