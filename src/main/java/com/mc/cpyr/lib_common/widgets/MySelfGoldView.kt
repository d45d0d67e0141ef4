/*
 * Shows a title and a gold amount, both in one color read from the tv_color attribute, and
 * animates the amount whenever it changes. setGoldNum passes a signed change to animateGoldNum. If
 * the view has a lifecycle owner in its tree, that method starts a 1000 ms animator running from
 * DoseController's current value to that value plus the change. A GoldSubscriber observes the
 * animator's events and writes each updated label into the gold text. The stored value is then
 * adjusted by the change whether or not an animation ran.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.module.base.common.CameraHomeBinding
import app.dialog.binding.LayoutIds
import app.dialog.binding.ViewIds
import animation.backend.AnimationEvent
import animation.backend.AnimatorFactory
import app.module.base.common.animation.backend.LazyValue
import app.dose.model.DoseController
import app.logging.wrapper.LogWrapper
import ooO0ooO.o000000O.o0oOOOoo.o000000O

class MySelfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The text color from the tv_color attribute, or 0 when the attribute is absent.
     */
    var color: Int = 0
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView

    private val log: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(MySelfGoldView::class.java.simpleName)

    init {
        val view = inflate(
            context, LayoutIds.libcommon_view_myself_gold, this
        )
        myselfTitle = view.findViewById(ViewIds.myself_tv)
        myselfGold = view.findViewById(ViewIds.myself_gold_tv)
        context.obtainStyledAttributes(
            attrs, CameraHomeBinding.MySelfGoldView
        ).apply {
            color = getColor(CameraHomeBinding.MySelfGoldView_tv_color, 0)
            recycle()
        }
        // Both text views receive the same attribute color once, after inflation.
        o000000O.oo0o0oOO(myselfTitle, color)
        o000000O.oo0o0oOO(myselfGold, color)
    }

    /**
     * 金蛋数量有获得或消耗发生数量上的改变
     * coinChange 要改变的金蛋数量，正负皆可
     * */
    private fun animateGoldNum(coinChange: Float) {
        // Without a lifecycle owner no animation runs, but the stored value is still adjusted
        // below.
        findViewTreeLifecycleOwner()?.let {
            val animator = AnimatorFactory().createAnimator(
                it, LazyValue.GOLD_NUMBER, GoldSubscriber(it, this, coinChange)
            )
            // The start and end values are read before adjustBy runs; for example, a current value
            // of 100 and a change of -20 animate from 100 to 80.
            val currentValue = DoseController.instance.getCurrentValue()
            animator.start(myselfGold, 1000L, currentValue, currentValue + coinChange)
        }
        // This runs after the animator has been started with the old value, and it runs even when
        // no animator was created.
        DoseController.instance.adjustBy(coinChange)
    }

    /**
     * The argument is a change relative to the current amount, not an absolute total.
     */
    fun setGoldNum(coin: Float) {
        animateGoldNum(coin)
    }

    /** Shows each updated animation value in the gold text. */
    class GoldSubscriber(
        private val owner: LifecycleOwner, private val view: MySelfGoldView, coinChange: Float
    ) : (LiveData<AnimationEvent>) -> Unit {
        /**
         * Receives the animator's event LiveData and starts observing it.
         */
        override fun invoke(eventChannel: LiveData<AnimationEvent>) {
            subscribe(eventChannel)
        }

        private fun subscribe(events: LiveData<AnimationEvent>) {
            // Observation is bound to the owner's lifecycle, so updates stop once that owner is
            // destroyed.
            events.observe(owner, object : Observer<AnimationEvent> {
                override fun onChanged(eventData: AnimationEvent) {
                    // Only events flagged as updated change the text; all other events are
                    // ignored.
                    if (eventData.isUpdated) {
                        view.myselfGold.text = "${eventData.label}"
                    }
                }
            })
        }

    }
}
