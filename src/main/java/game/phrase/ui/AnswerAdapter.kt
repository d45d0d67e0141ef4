/*
 * Displays a list of Track answers in a RecyclerView, with each row showing the track's label and
 * an icon picked by its isEnabled flag. Assigning answers replaces the list and rebinds every row.
 * Binding also writes each track's rank, so a Track's rank reflects the row it was last bound to.
 * Row taps go through a debounced click handler to the optional listener, which receives the row
 * view, its position and the track.
 */
package game.phrase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DrawableRes
import app.binding3.IdRes
import app.binding3.LayoutRes
import app.model2.Track
import app.navigation.ViewClicks
import imageAnalysis.util.image.ImageLoader

class AnswerAdapter(answers: List<Track>?) :
    RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {
    @JvmField
    var listener: OnAnswerClickListener? = null
    /**
     * Elements may be null. The setter calls notifyDataSetChanged, so every visible row rebinds
     * after a swap.
     */
    var answers: List<Track?>? = answers
        set(answers) {
            field = answers
            notifyDataSetChanged()
        }


    interface OnAnswerClickListener {
        fun onItemClick(view: View, pos: Int, track: Track?)
    }

    fun setOnAnswerClickListener(listener: OnAnswerClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val ats = answers?.get(position)
        // Binding mutates the shared Track: the third row, for example, sets rank to 2. A null
        // element is left untouched.
        ats?.rank = position
        holder.text.text = ats?.label
        // Null elements and disabled tracks both get the unselected icon.
        if (ats != null && ats.isEnabled) {
            ImageLoader.load(holder.icon, DrawableRes.phrase_icon_answer_sel)
        } else {
            ImageLoader.load(holder.icon, DrawableRes.phrase_icon_answer_nor)
        }
    }

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    inner class AnswerViewHolder(v: View) :
        RecyclerView.ViewHolder(v),
        View.OnClickListener {
        val icon: AppCompatImageView = v.findViewById(IdRes.item_phrase_answer_iv)
        val text: AppCompatTextView = v.findViewById(IdRes.item_phrase_answer_tv)

        override fun onClick(v: View) {
            // The listener is read once into a local, so the null check and the call see the same
            // value.
            val clickListener = listener
            if (clickListener != null) {
                val position = layoutPosition
                // The track is looked up by layout position and is null when answers is null.
                clickListener.onItemClick(v, position, answers?.get(position))
            }
        }

        /**
         * @param v 组件最外层View
         */
        init {
            // The debounced handler is attached to the row's root view, so a tap anywhere on the
            // row counts.
            ViewClicks.setDebouncedClickListener(v, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    fun getIconViewAt(mAnswerView: RecyclerView, i: Int): View? {
        // This is null when row i is not currently laid out, for example when it is scrolled off
        // screen.
        val vh: RecyclerView.ViewHolder? = mAnswerView.findViewHolderForLayoutPosition(i)
        return if (vh is AnswerViewHolder) {
            vh.icon
        } else {
            null
        }
    }
}
