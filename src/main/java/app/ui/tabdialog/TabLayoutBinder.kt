/*
 * A view model whose bindTabs writes one warning through DebugLogger and does not read the
 * activity, pager or tab layout it is given.
 */
package app.ui.tabdialog

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.crash.report.DebugLogger
import app.ui.base2.BaseViewModel

class TabLayoutBinder : BaseViewModel() {

    fun bindTabs(activity: FragmentActivity, pager: ViewPager, layout: TabLayout) {

        DebugLogger.logWarning(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 70),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 200)
        )

    }

    /**
     * Declared public, so code other than the ViewModel store can call it; it adds nothing to
     * BaseViewModel's cleanup.
     */
    public override fun onCleared() {

        super.onCleared()

    }

    companion object {

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 28)
        }

    }

}
