/*
 * A RelativeLayout that inflates a data-bound cash progress layout, binds itself as its variable,
 * and exposes observable fields for progress, max progress, mode and a max label. Setting mMoney
 * stores the amount, sets mProgress and starts a one-second decelerating animation from 0 to the
 * amount. Each frame updates mProgress and slides the bottom label along two stacked bars. Setting
 * mMax formats the gap between the new max and the current mMoney into sMAX, so mMoney should be
 * set first. The mode is read once from styled attributes at construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.dialog.binding.LayoutIds
import com.mc.cpyr.lib_common.StyleableIds
import app.dialog.databinding.CashProgressBaseBinding
import app.dose.model.DoseController
import com.strings.protect.codec.runtime.StringDecoder2

class CashProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CashProgressBaseBinding

    var mProgress:ObservableField<Int> = ObservableField(0)
    var mMaxProgress:ObservableField<Int> = ObservableField(0)

    var mMode:ObservableField<Int> = ObservableField(0)

    var mMoney:Float = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            animateProgress(value.toInt())
        }

    var mMax:Int = 100
        set(value) {
            var money = DoseController.instance.formatValue(value - mMoney)
            sMAX.set(StringDecoder2.decode(byteArrayOf(), 97) + money + StringDecoder2.decode(byteArrayOf(), 120))
            // The first 30 units are excluded, so a max of 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    var sMAX:ObservableField<String> = ObservableField()
    private var animator: ValueAnimator? = null

    init {
        inflateLayout()
        var typedArray: TypedArray? = null;
        try {
            // The layout is inflated before attributes are read; any failure leaves mode at 0, and
            // the finally block still recycles the array.
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CashProgressLayout)
            mMode.set(typedArray.getInt(StyleableIds.CashProgressLayout_mode, 0))
        }catch (e:Exception){
            e.printStackTrace()
        }finally{
            typedArray?.recycle()
        }
    }


    private fun updateThumbPosition(progress: Int) {
        val intArray = IntArray(2)
        binding.progressBarFirst.getLocationInWindow(intArray)
        // The label is centred on the thumb: the bar's window x, plus the offset for this
        // progress, minus half the label width.
        val thumbLeft = intArray[0] + progressToOffset(progress) - binding.labelBottom.width / 2

        val layoutParams = binding.labelBottom.layoutParams
        // The margin is applied only when the label's params are ConstraintLayout params;
        // otherwise the label stays where it is.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = thumbLeft
            binding.labelBottom.setLayoutParams(layoutParams)
        }
    }

    // The first 30 units span the first bar, everything above that spans the second one.
    private fun progressToOffset(progress: Int): Int {
        return if (progress <= 30) {
            // With a width of 300 px and a max of 30, each unit is 10 px, so progress 15 maps to
            // 150.
            val progressRatio = binding.progressBarFirst.width.toFloat() / binding.progressBarFirst.max
            (progressRatio * progress).toInt()
        } else {
            val extraProgressRatio = binding.progressBarSecond.width.toFloat() / binding.progressBarSecond.max
            // Offsets past 30 start at the first bar's right edge; with a 300 px first bar,
            // progress 40 adds ten units of the second bar's ratio to 300.
            binding.progressBarFirst.width + (extraProgressRatio * (progress - 30)).toInt()
        }
    }

    private fun animateProgress(targetProgress: Int) {
        // end() jumps any running animation to its final frame before it is replaced. A target of
        // zero or less starts no animation, leaving mProgress as the mMoney setter left it.
        animator?.end()
        if (targetProgress <= 0) return

        animator = ValueAnimator.ofInt(0, targetProgress).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0

            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                mProgress.set(animatedValue)
                updateThumbPosition(animatedValue)
            }
            start()
        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }


    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.libcommon_layout_cash_progress, this, true)
        binding.setProgressLayout(this)
    }

    fun cancelAnimation() {
        // The animator is cancelled at its current frame, and clearing the reference stops a later
        // animateProgress from ending it again.
        animator?.cancel()
        animator = null
    }

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 98)
        }
    }
}
