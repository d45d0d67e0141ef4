package app.dialog.recycled

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.ViewDataBinding
import app.drarerio.ui.adapter.BucketAdapter
import app.guide.nav.GuideNavigator
import app.network.DensityHelper
import app.pages.models.Attachment
import app.recycled.adapter.HomeTabAdapter
import app.ui.base.ItemClickAdapter.OnItemClickListener
import app.ui.binding3.AlbumDialogBinding
import app.lifecycle.util.drawable.SpaceDrawable
import app.ui.fragment.host.CachedDialogFragment

class ItemPickerSheet : CachedDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it before the view is created throws because it
     * is lateinit.
     */
    private lateinit var binding28: AlbumDialogBinding
    /**
     * Backing list handed to the adapter; submitItems clears and refills this same instance rather
     * than replacing it.
     */
    private val items = mutableListOf<Attachment>()
    private var clickListener: OnItemClickListener<Attachment>? = null

    /**
     * Built on first access, which is normally the assignment in viewModel2, and routes Attachment
     * items to a BucketAdapter.
     */
    private val adapter by lazy {
        HomeTabAdapter().apply {
            val listAdapter = BucketAdapter()
            listAdapter.setItemClickListener(object : OnItemClickListener<Attachment> {
                override fun onItemClick(view: View, position: Int, item: Attachment) {
                    // The guide for the tapped item opens and the sheet closes before the caller
                    // hears about the click.
                    GuideNavigator.showUrlGuide(item.url)
                    dismiss()

                    // Items with an empty label still open the guide but are not forwarded to
                    // clickListener.
                    if (item.label.isNotEmpty()) {
                        clickListener?.onItemClick(view, position, item)
                    }

                }
            })
            register(Attachment::class.java, listAdapter)
        }
    }


    override fun createBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): ViewDataBinding {
        binding28 = AlbumDialogBinding.inflate(inflater, group, false)
        // Must run after binding28 is assigned above, since it wires views on that binding.
        viewModel2()
        return binding28
    }




    /**
     * Optional; without it taps only open the guide and dismiss the sheet.
     */
    fun setClickListener(listener: OnItemClickListener<Attachment>) {
        clickListener = listener
    }


    override fun getDialogWidth(): Int {
        // Fixed 312dp width, converted to pixels for the current density.
        return DensityHelper.dpToPx(312f)
    }

    override val fallbackHeight: Int
        get() = DensityHelper.dpToPx(473f)

    private fun viewModel2() {
        binding28.cornerImage.setOnClickListener {
            GuideNavigator.showTutorialGuide()
            dismiss()
        }

        // Two columns, so items fill the grid two per row.
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding28.recyclerView.layoutManager = gridLayoutManager

        // Horizontal spacing between grid cells, drawn as a divider of 7dp
        binding28.recyclerView.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(SpaceDrawable(DensityHelper.dpToPx(7f)))
            }
        )

        binding28.recyclerView.adapter = adapter
    }


    /**
     * Replaces all current items with list and redraws every cell, since no finer change
     * notification is sent.
     */
    fun submitItems(list: List<Attachment>){
        items.clear()
        items.addAll(list)
        adapter.bind(items)
        adapter.notifyDataSetChanged()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ItemPickerSheet = ItemPickerSheet()
    }
}
