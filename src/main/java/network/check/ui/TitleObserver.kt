/*
 * Copies each observed status string into the binding's title view.
 */
package network.check.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.databinding3.ListWithTitleBinding

class TitleObserver(
    val binding: ListWithTitleBinding,
    val ancestor: NetworkCheckFragment,
    lifecycleOwner: LifecycleOwner
) : Observer<String> {
    override fun onChanged(value: String) {
        // Replaces the previous text every time a new value is emitted.
        binding.titleView.setText(value)
    }

}
