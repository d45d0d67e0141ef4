/*
 * A fragment whose view is an empty FrameLayout built from the inflater's context, so it inflates
 * no layout; create is a factory that Java code reaches as a plain static call.
 */
package app.ui.emptyscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The scene page that shows nothing (ToolbarOptions' page). */
class EmptyScreenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun create(): EmptyScreenFragment = EmptyScreenFragment()
    }
}
