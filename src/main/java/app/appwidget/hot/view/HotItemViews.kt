/*
 * Fills one row of the hot-list widget. The row shows either a ranked entry with its title, or a
 * placeholder message chosen by its position. updateItem picks the branch. The two branches set
 * opposite visibilities on the entry layout and the placeholder, so exactly one of them is shown.
 */
package app.appwidget.hot.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.R
import app.files.theme.AppHolder
import app.sdk.config.Payload
import app.strings.ByteStringDecoder
import app.strings.StringDecoder2

class HotItemViews : RemoteViews(AppHolder.context.packageName, R.layout.news_item_hot) {

    /**
     * A null payload, a null title and an empty title all lead to the placeholder. pos is only
     * read in that branch, and matrix is only read for a real entry.
     */
    fun updateItem(matrix: Int, content: Payload?, pos: Int) {
        if (content == null || content.title == null || content.title?.isEmpty() == true) {
            showEmptyState(pos)
        } else {
            showHotItem(matrix, content)
        }
    }

    fun showHotItem(matrix: Int, content: Payload) {
        setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
        setViewVisibility(R.id.item_empty_tv, View.GONE)
        // The rank is shown one-based: matrix 0 displays "1", then a decoded separator, then the
        // title.
        setTextViewText(R.id.item_hot_text_tv, "${matrix + 1}${ByteStringDecoder.decode(byteArrayOf(), 61)}${content.title}")
        // The keyword marker appears only on the top entry, where matrix is 0.
        setViewVisibility(R.id.item_hot_keyword_tv, if (matrix == 0) View.VISIBLE else View.GONE)
        val clickIntent = Intent()
        val bundle = Bundle()
        bundle.putString(StringDecoder2.decode(byteArrayOf(), 5), content.title)
        clickIntent.putExtras(bundle)
        // A fill-in intent does not launch anything by itself. On click it is merged into the
        // pending-intent template of the enclosing collection view, so the title arrives as an
        // extra.
        setOnClickFillInIntent(R.id.item_hot_layout, clickIntent)
    }

    fun showEmptyState(pos: Int) {
        setViewVisibility(R.id.item_hot_layout, View.GONE)
        setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
        // Positions 1 and 2 get different decoded messages. Any other position clears the text, so
        // the placeholder row is blank.
        when (pos) {
            1 -> setTextViewText(R.id.item_empty_tv, StringDecoder2.decode(byteArrayOf(), 218))
            2 -> setTextViewText(R.id.item_empty_tv, ByteStringDecoder.decode(byteArrayOf(), 159))
            else -> setTextViewText(R.id.item_empty_tv, "")
        }
    }
}
