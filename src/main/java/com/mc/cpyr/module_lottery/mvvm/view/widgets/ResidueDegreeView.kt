/*
 * A compound ConstraintLayout that inflates a layout holding a switch and a text view and drives
 * both through two properties. Setting autoLottery checks or unchecks the switch. Setting autoNum
 * writes a prefix from o0oOOOoo.o0oOOOoo followed by the number into the text. Both start from
 * styled XML attributes, which default to true and 50.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.lottery.databinding.IdRes
import app.lottery.databinding.LayoutRes
import app.modules.res.lottery.NotifyItem
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo

class ResidueDegreeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var switchView: SwitchCompat

    lateinit var degreeText: AppCompatTextView

    /**
     * The initial true is stored straight into the backing field without calling the setter, so
     * the unbound switch is not touched before init runs.
     */
    var autoLottery = true
        set(value) {
            field = value
            switchView.isChecked = value
        }


    var autoNum = 50
        set(value) {
            field = value
            value.let {
                // A negative value is still stored, but the text keeps its previous content. For
                // example, autoNum = -1 leaves the label unchanged.
                if (it >= 0) {
                    degreeText.text = o0oOOOoo.o0oOOOoo(byteArrayOf(), 242) + value
                }
            }

        }


    init {
        val view = inflate(getContext(), LayoutRes.lottery_view_residue_degree, this)
        switchView = view.findViewById(IdRes.residue_degree_sv)
        degreeText = view.findViewById(IdRes.residue_degree_tv)


        // This runs after the two findViewById calls because the setters below write to the
        // lateinit views. Run earlier, they would throw UninitializedPropertyAccessException.
        val typedArray = context.obtainStyledAttributes(attrs, NotifyItem.ResidueDegreeView)
        autoNum = typedArray.getInt(NotifyItem.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = typedArray.getBoolean(NotifyItem.ResidueDegreeView_isAuto, true)
        typedArray.recycle()
    }


    /**
     * Once a listener is set, assigning autoLottery a value that changes the switch state also
     * fires this listener.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }
}
