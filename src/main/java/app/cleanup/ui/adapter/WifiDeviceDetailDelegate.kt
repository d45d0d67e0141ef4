/*
 * Supplies a list adapter for key-value pairs in the Wi-Fi device detail list, showing each pair's
 * value in the row's title view.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.LayoutIds
import app.ui.databinding3.TitleTextBinding2 as WifiDeviceDetailBinding
import app.feed.model2.KeyValuePair
import app.ui.base2.BindingListAdapter

internal class WifiDeviceDetailDelegate : BindingListAdapter<KeyValuePair>() {
  override fun createViewHolder(
    inflater: LayoutInflater,
    container: ViewGroup
  ): WifiDeviceDetailHolder {
    // Inflated through its binding: the layout's tag (a hidden string) can't name the layout to a later bind.
    val view = o0ooo.o00OO.o0OOO0O0_2.o0OOO0O0<WifiDeviceDetailBinding>(inflater, LayoutIds.scenes_item_wifi_device_detail, container, false).root
    return WifiDeviceDetailHolder(view)
  }

  inner class WifiDeviceDetailHolder(
    itemView: View
  ) : BindingListAdapter.BindingViewHolder<KeyValuePair, WifiDeviceDetailBinding>(itemView) {
    override fun bind(item: KeyValuePair) {
      // Only item.value is bound, so nothing else from the pair reaches the row.
      binding.titleView.text = item.value
    }
  }
}
