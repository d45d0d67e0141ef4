/*
 * Shows a two-button confirmation dialog as a rounded white card 312 dp wide, and reports an event
 * when it opens, when either button is pressed and when it closes without a button press.
 * createBinding must run before onActivityCreated, because the buttons and the mirrored view are
 * read through the binding it stores. Each button passes its code to pushValue and dismisses the
 * dialog. buttonClicked lets onDismiss tell a close by button from any other close, such as back
 * or an outside tap.
 */
package app.ui.tabdialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.fragment.host.CachedDialogFragment
import com.example.client.app.base.widget.drawable.RoundDrawable as RoundedColorDrawable
import app.nav.host.HostFactory
import app.cache.pages2.PopupDispatcher
import app.alive.EventReporter
import app.feature.home.ui.databinding.LazyValue
import imageAnalysis.util.DensityUtils

class ConfirmDialogFragment : CachedDialogFragment() {

    private lateinit var viewBinding: LazyValue

    private var buttonClicked = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LazyValue {

        val binding = LazyValue.inflate(inflater, container, false)

        viewBinding = binding

        return viewBinding

    }

    override val backgroundDrawable: Drawable

        get() {

            // Opaque white fill; the 12 dp corner radius is applied only when the fragment has a
            // context, otherwise the corners stay square.
            val drawable = RoundedColorDrawable(context, 0xFFFFFFFF.toInt())

            context?.let {

                drawable.setCornerRadius(DensityUtils.dpToPx(it, 12))

            }

            return drawable

        }

    override val fallbackHeight: Int

        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Converts 312 dp to pixels; with no context it returns the raw 312, which is then used as a
     * pixel width.
     */
    override fun getDialogWidth(): Int =

        context?.let { DensityUtils.dpToPx(it, 312) } ?: 312

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        EventReporter.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 130))

        viewBinding.negativeButton.setOnClickListener {

            // Set before dismissing so the later onDismiss call skips its no-button event.
            buttonClicked = true

            EventReporter.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 102))

            // -2 and -1 equal DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
            pushValue(-2)

            // Tolerates state loss, so a click that arrives after the instance state is saved does
            // not throw.
            dismissAllowingStateLoss()

        }

        viewBinding.positiveButton.setOnClickListener {

            buttonClicked = true

            EventReporter.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 88))

            pushValue(-1)

            dismissAllowingStateLoss()

        }

        val dispatcher = PopupDispatcher.instance

        val containerModule = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 124)

        val mirrored = viewBinding.mirrored

        val packageHost = HostFactory.create(mirrored)

        // The listener is empty, so nothing here reacts to what the dispatcher resolves.
        dispatcher.resolveWithState(containerModule, packageHost, this, listener = { })

    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        if (!buttonClicked) {

            EventReporter.logEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 255))

        }

    }

    companion object {

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 210)
        }
    }
}
