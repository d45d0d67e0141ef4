/*
 * Backs a RecyclerView adapter with a replaceable, nullable list: a null list counts as zero
 * items, and out-of-range lookups return null instead of throwing.
 */
package app.lifecycle.rx.recycler

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.Adapter] over an optional list of items.
 */
abstract class ContextListAdapter(
    val context: Context,
    var items: List<Any?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reference to [LayoutInflater]
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getItem(position: Int): Any? {
        // Bounds are checked before indexing, so on a three-item list getItem(-1) and getItem(3)
        // both return null.
        return if (items == null || position < 0 || position >= items!!.size) {
            null
        } else {
            items!![position]
        }
    }

}
