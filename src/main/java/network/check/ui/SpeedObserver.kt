/*
 * Shows the two byte counts from each observed array as formatted text in the binding's action and
 * footer views.
 */
package network.check.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.json.TrafficStatsHelper
import app.ui.databinding3.ListWithTitleBinding

class SpeedObserver(
    val binding: ListWithTitleBinding,
    val ancestor: NetworkCheckFragment,
    lifecycleOwner: LifecycleOwner
) : Observer<Array<Long>> {
    override fun onChanged(value: Array<Long>) {
        // Index 1 goes to the action view and index 0 to the footer view, so an array with fewer
        // than two elements throws.
        binding.actionView.setText(TrafficStatsHelper.formatBytes(value[1]))
        binding.footerView.setText(TrafficStatsHelper.formatBytes(value[0]))
    }

}
