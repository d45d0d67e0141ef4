/*
 * Shows a menu of tool tiles, one per DeviceItem, each with an icon, a label and a background
 * colour. The adapter inflates one layout per row and wraps it in a ToolsViewHolder. When the
 * holder is created, it sets up a click handler that passes the tapped view, its position and the
 * matching item to the adapter's itemClickListener. Each time a row is bound, bind loads the
 * item's icon and then picks the label and colour from the item's numeric type.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ViewClicks
import app.cleanup.main.R
import app.ui.databinding3.IconItemBinding
import wifi.device.model.DeviceItem
import app.camera.TorchController
import app.ui.base2.BindingListAdapter
import app.util.text.codec.impl.StringDecoder
import app.util.text.codec.impl.StringDecoder2
import app.image.loader.ImageLoader

/**
 * Every row has the same view type, so the only difference between tiles is what bind writes into
 * the shared layout.
 */
class CleanupToolsAdapter : BindingListAdapter<DeviceItem>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The third argument is false, so the inflated view is not attached to the parent here;
        // RecyclerView attaches it itself when it lays out the row.
        val view = inflater.inflate(R.layout.drarerio_tools_item_menu, parent, false)
        return ToolsViewHolder(view)
    }

    /**
     * This is an inner class so the click handler can read the outer adapter's itemClickListener
     * and currentState.
     */
    inner class ToolsViewHolder(view: View) : BindingViewHolder<DeviceItem, IconItemBinding>(view) {
        init {
            // The click handler is registered once per holder, not once per bind, so a recycled
            // holder keeps the same handler. The handler looks up the item again at click time
            // rather than holding on to the bound data.
            ViewClicks.setDebouncedClickAction(
                view
            ) { itemView ->
                val listener = itemClickListener
                // If no listener is set, the click is dropped silently. The listener is read into
                // a local first so the null check and the call use the same reference.
                if (listener != null) {
                    // layoutPosition is the row's place in the current layout. It is used both to
                    // report the position and to index currentState.items, so the two always refer
                    // to the same entry.
                    val position = layoutPosition
                    listener.onItemClick(
                        itemView,
                        position,
                        currentState.items[position] as DeviceItem
                    )
                }
            }
        }

        /**
         * Every branch sets both the label and the root background. That way a recycled row never
         * shows the previous item's text or colour.
         */
        override fun bind(data: DeviceItem) {
            // The icon loads before the type is checked, so every type starts from the item's own
            // icon; only 511 loads a second image afterwards.
            ImageLoader.instance.loadImage(binding.iconView, data.icon, 0, 0, 0, 0)
            // Types 111..811 use a fixed label; 101..108 show the item's own title
            when (data.type) {
                // Each fixed-label branch decodes its label and colour strings with StringDecoder
                // or StringDecoder2, using a different numeric argument per branch.
                111 -> {
                    binding.labelView.setText(StringDecoder.decode(byteArrayOf(), 26))
                    // Color.parseColor throws IllegalArgumentException if the decoded string is
                    // not a colour format it accepts. In that case bind fails for the row.
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 94)
                        )
                    )
                }

                211 -> {
                    binding.labelView.setText(StringDecoder.decode(byteArrayOf(), 106))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 2)
                        )
                    )
                }

                311 -> {
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 28))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 203)
                        )
                    )
                }

                411 -> {
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 66))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 67)
                        )
                    )
                }

                511 -> {
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 194))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 205)
                        )
                    )
                    // Only type 511 depends on TorchController. If torchAvailable is true, the
                    // item's icon is requested again for the same view; if false, the
                    // flashlight-closed drawable is requested instead.
                    if (TorchController.torchAvailable) {
                        ImageLoader.instance.loadImage(binding.iconView, data.icon, 0, 0, 0, 0)
                    } else {
                        // For example, a 511 item bound while torchAvailable is false gets two
                        // load requests on iconView: first data.icon, then this drawable.
                        ImageLoader.instance.loadImage(binding.iconView, R.drawable.cleanup_icon_tools_flashlight_close, 0, 0, 0, 0)
                    }
                }

                611 -> {
                    binding.labelView.setText(StringDecoder.decode(byteArrayOf(), 229))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 134)
                        )
                    )
                }

                711 -> {
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 215))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 142)
                        )
                    )
                }

                811 -> {
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 179))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 60)
                        )
                    )
                }

                // Types 101 to 108 take their label from data.describeType(). Only their
                // background colour comes from a decoded string.
                101 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 45)
                        )
                    )
                }

                102 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 224)
                        )
                    )
                }

                103 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 51)
                        )
                    )
                }

                104 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 53)
                        )
                    )
                }

                105 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 167)
                        )
                    )
                }

                106 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder.decode(byteArrayOf(), 72)
                        )
                    )
                }

                107 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 31)
                        )
                    )
                }

                108 -> {
                    binding.labelView.setText(data.describeType())
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 182)
                        )
                    )
                }

                else -> {
                    // Any type not listed above, for example 0 or 112, gets this fixed label and
                    // colour rather than being left unset.
                    binding.labelView.setText(StringDecoder2.decode(byteArrayOf(), 79))
                    binding.rootLayout.setBackgroundColor(
                        Color.parseColor(
                            StringDecoder2.decode(byteArrayOf(), 45)
                        )
                    )
                }
            }
        }
    }
}
