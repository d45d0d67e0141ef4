/*
 * Shows an award dialog or a countdown dialog, using a percent taken from the dose rate. Both show
 * and update first bind a freshly picked delay range, then set the mode, then call showAt. showAt
 * reads that mode to choose the dialog and passes it to a guard it creates lazily. The mode field
 * links setExpanded, currentMode and showAt.
 */
package app.phrase.data

import androidx.fragment.app.FragmentActivity
import app.databinding.internal.layout.WeightedPicker
import app.dose.control.RangeBinder
import app.dose.control.ValueCallback2
import app.dose.model.DoseController
import app.dialog.award.AwardDialogFragment
import app.dialog.award.CountdownDialog
import app.dialog.award.NetworkGuard
import app.dialog.award.PageSize
import app.util.text.codec.strings.StringDecoder
import java.lang.ref.WeakReference

class PanelController internal constructor() : RangeBinder() {
    internal var listener: Listener? = null
    private var controller: NetworkGuard? = null
    private var mode: PageSize = PageSize.AWARD

    override fun currentMode(): PageSize {
        return mode
    }

    /**
     * Zero or negative counts give 0f and any positive count gives the current dose rate, so count
     * 0 yields 0f while count 3 yields whatever getRate returns.
     */
    fun percentFor(count: Int): Float {
        if (count <= 0) return 0f
        return defaultPercent()
    }

    fun setExpanded(expanded: Boolean) {
        mode = if (expanded) PageSize.AWARD else PageSize.COUNTDOWN
    }

    fun show(activity: FragmentActivity) {
        val ranges = buildSteps()
        bindRanges(ranges)

        val p = defaultPercent()
        // show always opens the award dialog, because expanded is forced to true here.
        setExpanded(true)
        showAt(p, activity)
    }

    fun update(activity: FragmentActivity, expanded: Boolean, count: Int) {
        val ranges = buildSteps()
        bindRanges(ranges)

        // A collapsed panel always reports 0f, whatever count is.
        val p = if (expanded) percentFor(count) else 0f
        // The mode must be set before the listener call and showAt, because both read it through
        // currentMode.
        setExpanded(expanded)
        listener?.onValueChanged(p, count, currentMode())
        showAt(p, activity)
    }

    fun showAt(percent: Float, activity: FragmentActivity) {
        val host = WeakReference(activity).get() ?: return

        // The guard is built once from the first host and reused on later calls, even when a
        // different activity is passed.
        if (controller == null) controller = NetworkGuard(host)
        when (currentMode()) {
            PageSize.AWARD -> {
                val c = controller ?: return

                c.requestData(
                    factory = AwardDialogFragment.newInstance(percent),
                    manager = host.supportFragmentManager,
                    tag = StringDecoder.decode(byteArrayOf(), 242),
                    listener = {
                        listener?.onValueChanged(percent)
                    }
                )
            }

            PageSize.COUNTDOWN -> {
                val c = controller ?: return

                c.requestData(
                    factory = CountdownDialog.create(),
                    manager = host.supportFragmentManager,
                    tag = StringDecoder.decode(byteArrayOf(), 153),
                    listener = {
                        listener?.onValueChanged(percent)
                    }
                )
            }

            else -> {}
        }
    }

    override fun defaultPercent(): Float {
        val dose = DoseController.obtain()
        return dose.getRate()
    }

    interface Listener : ValueCallback2 {
        fun onValueChanged(percent: Float)
    }

    // Weighted choice between the delay ranges.
    fun buildSteps(): WeightedPicker.WeightedItem<IntRange> {
        val picker = WeightedPicker<IntRange>()

        // The weights add up to 125, so this first range carries 80 of them against 20 and 25 for
        // the other two.
        picker.add(WeightedPicker.WeightedItem(IntRange(20, 50)), 80)
        picker.add(WeightedPicker.WeightedItem(IntRange(30, 70)), 20)
        picker.add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)

        return picker.pickItem()
    }

    internal class Builder {
        private val panel = PanelController()

        fun setListener(listener: Listener): Builder {
            panel.listener = listener
            return this
        }

        /**
         * Returns the same instance each time, so calling build twice shares one controller.
         */
        fun build(): PanelController {
            return panel
        }
    }
}
