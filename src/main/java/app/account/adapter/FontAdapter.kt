/*
 * Lists font scale values, one Float per row, and convert styles each row on every bind by calling
 * updateScale. The first row differs from the rest: its textOne is hidden, and textThree gets its
 * own color and label. Every row shows the scale as a rounded percentage and passes it to
 * textFour. The font_scale_do view is registered for child clicks.
 */
package app.account.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.json.FontScaleHelper
import app.strings.StringDecoder
import app.strings.StringDecoder2
import app.ui.databinding3.AbstractFourTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import kotlin.math.roundToInt

class FontAdapter :
    BaseQuickAdapter<Float, BaseDataBindingHolder<AbstractFourTextBinding>>(LayoutIds.font_adapter_rv_item) {
    init {
        addChildClickViewIds(ViewIds.font_scale_do)
    }

    /**
     * A caller can also use this directly with a bound holder to restyle it. The first-row check
     * reads the holder's current adapter position.
     */
    fun updateScale(holder: BaseDataBindingHolder<AbstractFourTextBinding>, scale: Float) {
        holder.dataBinding?.let { binding ->
            val isFirst = holder.adapterPosition == 0

            // 根据位置动态隐藏/显示第一个文本
            binding.textOne.visibility = if (isFirst.not()) View.VISIBLE else View.GONE

            // 第一项与其余项的文字颜色和文案不同
            binding.textThree.setTextColor(
                Color.parseColor(
                    if (isFirst)
                        StringDecoder.decode(
                            byteArrayOf(66, 68, 99, 69, 78, 119, 81, 51, 66, 65, 61, 61, 10),
                            39
                        )
                    else StringDecoder.decode(
                        byteArrayOf(116, 73, 87, 120, 56, 56, 101, 66, 120, 119, 61, 61, 10),
                        151
                    )
                )
            )

            binding.textThree.text = if (isFirst)
                // The percentage is scale times 100 rounded to the nearest integer, so 1.15 gives
                // 115 and 0.875 gives 88.
                StringDecoder2.decode(byteArrayOf(), 240) + (scale * 100).roundToInt() +
                        StringDecoder2.decode(byteArrayOf(), 152)
            else StringDecoder.decode(byteArrayOf(), 101) + (scale * 100).roundToInt() + "%"
            // These text sizes are fixed in dip for every row, so only textFour is handed the
            // row's scale.
            binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)

            binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding.textOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            FontScaleHelper.applyTextScale(binding.textFour, scale)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<AbstractFourTextBinding>, item: Float) {
        updateScale(holder, item)
    }
}
