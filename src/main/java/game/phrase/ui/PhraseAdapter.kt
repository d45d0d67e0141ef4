/*
 * Displays Entry phrases in a RecyclerView, with each row made of an icon and a text view. Each
 * entry's key, isActive flag and note decide what the row shows. updatePhrases swaps the list and
 * rebinds every row. Binding writes each entry's count to its row position.
 */
package game.phrase.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DrawableRes
import app.binding3.IdRes
import app.binding3.LayoutRes
import app.model2.Entry
import imageAnalysis.util.image.ImageLoader

class PhraseAdapter(var phrases: List<Entry>?) :
    RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {
    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = phrases?.size ?: 0

    class PhraseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: AppCompatImageView = v.findViewById(IdRes.item_phrase_iv)
        val text: AppCompatTextView = v.findViewById(IdRes.item_phrase_tv)
    }

    fun updatePhrases(phrases: List<Entry>?) {
        this.phrases = phrases
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val phrase = phrases?.get(position)
        // No image is loaded in this branch, so a recycled holder keeps whatever icon it last
        // showed.
        if (phrase == null) {
            // No entry: show the icon only
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // The shared Entry is mutated here: the row at position 4 sets count to 4.
            phrase.count = position
            // A null or empty key hides both views, leaving a blank row that still takes its slot.
            if (TextUtils.isEmpty(phrase.key)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // An active entry shows the selected icon and its note, and hides the text when
                // the note is empty. An inactive entry shows its key beside the unselected icon.
                if (phrase.isActive) {
                    ImageLoader.load(holder.icon, DrawableRes.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(phrase.note)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = phrase.note
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = phrase.key
                    ImageLoader.load(holder.icon, DrawableRes.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.game_phrase_item_phrase,
            parent, false)
        return PhraseViewHolder(view)
    }
}
