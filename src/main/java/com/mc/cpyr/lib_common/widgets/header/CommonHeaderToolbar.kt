/*
 * Builds a header bar from an inflated layout that holds a back button and a wallet view, and
 * configures it once at construction from XML attributes. The init block inflates first because
 * the attribute handling writes into binding. It then applies the background and a theme integer
 * that toggles the two children, and finally wires the clicks. Clicks go to one optional
 * ToolbarListener, so taps before setToolbarListener do nothing, and balance updates pass straight
 * through to the wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.mc.cpyr.lib_common.R
import app.dialog.databinding.ToolbarBinding

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: ToolbarBinding
    private var toolbarListener: ToolbarListener? = null
    private var theme = 0
    private var toolbarBackground: Drawable? = null

    // 初始化，获取配置属性
    init {
        inflateLayout()
        context.obtainStyledAttributes(attributeSet, R.styleable.CommonHeaderToolbar).apply {
            // When the attribute is absent, a plain white ColorDrawable is used, so the container
            // always gets a background.
            toolbarBackground = this.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
                ?: ColorDrawable(Color.WHITE)
            theme = this.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
            // Theme 0 hides the wallet and keeps back, theme 1 shows both, theme 2 shows the
            // wallet and hides back. This overrides whatever visibility the wallet view set in its
            // own init, because that init ran during inflation.
            binding.walletView.visibility = when (theme != 0) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.backButton.visibility = when (theme != 2) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.toolbarContainer.background = toolbarBackground
            recycle()
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            toolbarListener?.onBackClick()
        }
        binding.walletView.setOnClickListener {
            toolbarListener?.onWalletClick()
        }
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_view_toolbar, this, true
        )
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.toolbarListener = listener
    }

    fun setWalletBalance(gold: Float) {
        binding.walletView.setUserGold(gold)
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }
}
