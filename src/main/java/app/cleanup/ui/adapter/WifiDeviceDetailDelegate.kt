package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.LayoutIds
import app.cleanup.scenes.databinding.WifiDeviceDetailBinding
import app.feed.model2.KeyValuePair
import app.ui.base2.BindingListAdapter

internal class WifiDeviceDetailDelegate : BindingListAdapter<KeyValuePair>() {
  override fun createViewHolder(
    inflater: LayoutInflater,
    container: ViewGroup
  ): WifiDeviceDetailHolder {
    val view = inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, container, false)
    return WifiDeviceDetailHolder(view)
  }

  inner class WifiDeviceDetailHolder(
    itemView: View
  ) : BindingListAdapter.BindingViewHolder<KeyValuePair, WifiDeviceDetailBinding>(itemView) {
    override fun bind(item: KeyValuePair) {
      binding.textView.text = item.value
    }
  }
}
