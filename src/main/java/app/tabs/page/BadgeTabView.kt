/*
 * Renders one tab with an icon, a label and a badge that shows either a count or a plain marker.
 * Values set before the view is attached are kept in the public fields and applied when
 * onAttachedToWindow inflates the layout. Setters called after that also update the views
 * directly. Text size, colour and typeface come from the shared PageConfig.instance on each
 * attach.
 */
package app.tabs.page

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.tabs.kits.ui.R
import app.tabs.kits.ui.databinding.TabItemBinding
import app.tabs.item.PageConfig
import image.common.util.ImageLoader
import o0ooo.o00OO.o0OOO0O0_2

class BadgeTabView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeTarget {
    var mResId: Int = 0

    var mName: CharSequence = ""

    private lateinit var binding: TabItemBinding

    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout is inflated on every attach and added to this view, so the binding only
        // exists from the first attach onwards.
        binding = o0OOO0O0_2.o0OOO0O0(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        val value = PageConfig.instance
        // A negative textSize keeps the layout's own size, while zero or more is applied.
        if (value.textSize >= 0) {
            binding.glassesSquare.textSize = value.textSize
        }

        // A textResId of 0 keeps the layout's text colour.
        if (value.textResId != 0) {
            binding.glassesSquare.setTextColor(ContextCompat.getColorStateList(context, value.textResId))
        }

        // tabColor chooses the typeface: 1 gives bold, 2 gives sans serif, and 0 or any other
        // value gives the default.
        when (value.tabColor) {
            0 -> {
                binding.glassesSquare.typeface = Typeface.DEFAULT
            }

            1 -> {
                binding.glassesSquare.typeface = Typeface.DEFAULT_BOLD
            }

            2 -> {
                binding.glassesSquare.typeface = Typeface.SANS_SERIF
            }

            else -> {
                binding.glassesSquare.typeface = Typeface.DEFAULT
            }
        }
        ImageLoader.load(binding.frameBox, mResId)
        binding.glassesSquare.text = mName
        binding.root.isSelected = isSelected

        // Both badge setters run, number first. Each setter hides the other badge view, so the
        // Boolean call sets the final state.
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.oo0Oo000()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before the first attach only the value is stored, and onAttachedToWindow applies it
        // later.
        if (!::binding.isInitialized) return

        //若setBadge number和boolean都有在一个对象里，这里顺序不可变，否则因为互斥，会有一个无效
        binding.scanTime.visibility = View.GONE
        // Only a positive count is shown. For example, 3 shows "3", while 0 or -1 hides the count
        // view.
        if (number > 0) {
            binding.clock.visibility = View.VISIBLE
            binding.clock.text = number.toString()
        } else {
            binding.clock.visibility = View.GONE
        }
    }

    override fun setBadge(shown: Boolean) {
        mBadgeShow = shown
        if (!::binding.isInitialized) return
        // Hides the count view so that only one badge form can be visible.
        binding.clock.visibility = View.GONE
        if (shown) {
            binding.scanTime.visibility = View.VISIBLE
        } else {
            binding.scanTime.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        // The icon is only stored until the first attach, which loads mResId.
        if (!::binding.isInitialized) return
        ImageLoader.load(binding.frameBox, resId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.glassesSquare.text = text
    }
}
