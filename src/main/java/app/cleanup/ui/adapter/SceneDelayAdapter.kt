/*
 * Shows RankedEntry rows with an icon, a label and a status area that depends on delayEnabled and
 * on the entry's depth and rank. bind picks one of three states: loading (progress bar), delayed
 * (red title, with the status shown only when enabled) or completed (the rank as the title, plus a
 * label and colour taken from its rank band). colorForValue and labelForValue split rank into the
 * same bands: negative, then up to 30, 50, 100, 200 and 500, then above. delayEnabled is read only
 * during bind, so rows already on screen keep their state until they are bound again.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.client.cleanup.ColorIds
import app.binding4.LayoutIds
import app.ui.databinding3.LoadingBinding
import app.feed.model2.RankedEntry
import app.ui.base2.BindingListAdapter
import app.security.strings.codec.decoders.AltStringDecoder
import app.security.strings.codec.decoders.StringDecoder
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class SceneDelayAdapter : BindingListAdapter<RankedEntry>() {
    /**
     * While false, every row shows the loading state, whatever its depth or rank.
     */
    var delayEnabled: Boolean = false

    public override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup
    ): RecyclerView.ViewHolder {
        return DelayHolder(
            // Inflated through its binding: the layout's tag (a hidden string) can't name the layout to a later bind.
            o0ooo.o00OO.o0OOO0O0_2.o0OOO0O0<LoadingBinding>(
                inflater,
                LayoutIds.scenes_item_host_delay,
                container,
                false,
            ).root,
        )
    }

    inner class DelayHolder(view: View) : BindingViewHolder<RankedEntry, LoadingBinding>(view) {

        override fun bind(item: RankedEntry) {
            binding.iconIv.imageResource = item.code
            binding.descTv.text = item.label
            // The icon and label are set before this check, so they appear in every state.
            if (!delayEnabled) {
                bindLoading()
                return
            }

            // Depth 1 shows loading. Depth 2 with a rank of -1 or below shows delayed, and depth 2
            // with a rank of 0 or more shows completed. Any other depth shows delayed. For
            // example, depth 2 with rank 45 is completed and falls in the 31–50 green band.
            when (item.depth) {
                1 -> bindLoading()
                2 -> {
                    if (item.rank <= -1) {
                        bindDelayed(item)
                    } else {
                        bindCompleted(item)
                    }
                }

                else -> bindDelayed(item)
            }
        }

        /**
         * 绑定无有效延迟的状态
         */
        fun bindDelayed(item: RankedEntry) {
            // When called from bind, this branch is reached only after delayEnabled has been
            // checked as true.
            if (delayEnabled) {
                binding.statusTv.apply {
                    text = AltStringDecoder.decode(byteArrayOf(), 31)
                    visibility = View.VISIBLE
                    // A rank of -1 or below, as in the depth-2 delayed case, falls in the negative
                    // band and gives textRed.
                    textColor = colorForValue(item.rank, this)
                }
            } else {
                binding.statusTv.visibility = View.GONE
            }

            binding.progressBar.visibility = View.GONE
            binding.titleTv.apply {
                text = AltStringDecoder.decode(byteArrayOf(), 251)
                textColor = ResourcesCompat.getColor(resources, ColorIds.textRed, null)
                visibility = View.VISIBLE
            }
        }

        /**
         * 绑定正在加载
         */
        fun bindLoading() {
            // INVISIBLE rather than GONE keeps the status view's space, so the row's layout does
            // not shift between states.
            binding.statusTv.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.titleTv.apply {
                text = StringDecoder.decode(byteArrayOf(), 119)
                textColor = ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null)
            }
        }

        /**
         * 绑定加载完成
         */
        fun bindCompleted(item: RankedEntry) {
            binding.statusTv.apply {
                text = labelForValue(item.rank)
                visibility = View.VISIBLE
                textColor = colorForValue(item.rank, this)
                // Completed rows have any status background removed; the other two states leave
                // the background untouched.
                background = null
            }
            binding.progressBar.visibility = View.GONE
            binding.titleTv.apply {
                // The title shows the raw rank number, for example "45".
                text = item.rank.toString()
                textColor = ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Bands are checked from the top with inclusive upper bounds, so 30 gets green_15b464 and 31
     * gets green_60c48b. Both negative values and values above 500 give textRed, and 150 gives
     * red_f59285.
     */
    fun colorForValue(value: Int, target: View): Int {
        val res = target.context.resources
        return when {
            value < 0 -> ResourcesCompat.getColor(res, ColorIds.textRed, null)
            value <= 30 -> ResourcesCompat.getColor(res, ColorIds.green_15b464, null)
            value <= 50 -> ResourcesCompat.getColor(res, ColorIds.green_60c48b, null)
            value <= 100 -> ResourcesCompat.getColor(res, ColorIds.green_7acc9c, null)
            value <= 200 -> ResourcesCompat.getColor(res, ColorIds.red_f59285, null)
            value <= 500 -> ResourcesCompat.getColor(res, ColorIds.red_f47f6f, null)
            else -> ResourcesCompat.getColor(res, ColorIds.textRed, null)
        }
    }

    /**
     * Uses the same thresholds as colorForValue, so a row's label and colour always come from the
     * same band. For example, 600 reaches the final branch in both.
     */
    fun labelForValue(value: Int): CharSequence {
        return when {
            value < 0 -> AltStringDecoder.decode(byteArrayOf(), 6)
            value <= 30 -> StringDecoder.decode(byteArrayOf(), 114)
            value <= 50 -> StringDecoder.decode(byteArrayOf(), 92)
            value <= 100 -> StringDecoder.decode(byteArrayOf(), 54)
            value <= 200 -> StringDecoder.decode(byteArrayOf(), 21)
            value <= 500 -> AltStringDecoder.decode(byteArrayOf(), 40)
            else -> StringDecoder.decode(byteArrayOf(), 193)
        }
    }
}
