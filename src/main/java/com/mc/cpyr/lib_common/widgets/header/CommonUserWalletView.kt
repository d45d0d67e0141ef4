/*
 * Shows a gold balance inside a rounded, coloured box and animates changes to it. Inflation
 * happens in the field initializer, so binding is ready before init sets visibility and styles the
 * container from the common_wallet_color attribute. setUserGold is the only public way to update
 * the balance. It animates from whatever number the text currently shows to the target value.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.internal.layout.AppProxy
import com.mc.cpyr.lib_common.R
import app.dialog.databinding.WalletViewBinding
import app.ui.util.DensityUtils
import com.text.codec.runtime.strings.StringDecoder
import com.widget.shape.drawable.ShapeDrawableBuilder
import com.widget.shape.drawable.ShapeType

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: WalletViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true
    )
    private lateinit var walletColor: String

    // 初始化，获取配置属性
    init {
        visibility = when(AppProxy.isPrivacyAccepted()){
            false -> View.VISIBLE
            else -> View.GONE
        }
        context.obtainStyledAttributes(attributeSet, R.styleable.CommonUserWalletView).apply {
            // If the attribute is missing, a colour string from StringDecoder is used instead, so
            // walletColor is always set before setColor reads it.
            walletColor = this.getString(R.styleable.CommonUserWalletView_common_wallet_color)
                ?: StringDecoder.decode(byteArrayOf(), 188)
            binding.container.background = ShapeDrawableBuilder().apply {
                setShape(ShapeType.RECTANGLE)
                setColor(walletColor)
                setCornerRadius(16f)
            }.build()
            recycle()
        }
    }

    fun getIconView(): AppCompatImageView {
        return binding.iconView
    }

    private fun animateGold(targetGold: Float) {
        // The start point is read back from the text itself. Empty or non-numeric text, as before
        // the first update, parses to null and starts from 0, while a shown "12.50" starts from
        // 12.5.
        val currentValue = binding.balanceText.text.toString().toFloatOrNull() ?: 0F
        val animator = ValueAnimator.ofFloat(currentValue, targetGold).apply {
            duration = 1000L // 动画执行时间（毫秒）
            addUpdateListener { valueAnimator ->
                binding.balanceText.text =
                    DensityUtils.formatValue((valueAnimator.animatedValue as Float), 2).toString()
            }
        }
        animator.start()
    }

    fun setUserGold(gold: Float) {
        animateGold(gold)
    }
}
