/*
 * Resolves a Fragment for a tab id and hands it to a Receiver as a Tagged value, carrying the
 * Fragment on success or only a label otherwise. loadData picks the path: one id goes to
 * loadCachedData, which asks RouterImpl synchronously, and every other id launches a coroutine
 * that runs loadDataSync. loadDataSync looks the tab up in TabUtils, awaits the first item from
 * its creation task, and turns a missing tab, a null item or a thrown error into labelled results.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model5.Receiver
import app.model5.Tagged
import app.nav.route.RouterImpl
import app.tabs.ui.TabUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class TabContainerViewModel : ViewModel() {

    companion object {
        init {
            // Runs once, when the class is first initialized, and discards the call's result.
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 218)
        }
    }

    fun loadCachedData(
        activity: FragmentActivity,
        cacheId: String,
        result: Receiver<Tagged<Fragment>>,
    ) {
        val router = RouterImpl.getInstance()
        val fragment = router.createRequest(0, o0oOOOoo.o0oOOOoo(byteArrayOf(), 92))
        if (fragment != null) {
            // Both branches call accept exactly once, synchronously, on the caller's thread.
            result.accept(Tagged.createWithPayload(fragment))
        } else {
            val errorMsg = ooOOooo.o0oOOOoo(byteArrayOf(), 23)
            result.accept(Tagged.create(label = errorMsg))
        }
    }

    fun loadData(
        activity: FragmentActivity,
        tabId: String,
        result: Receiver<Tagged<Fragment>>,
    ) {
        if (tabId == ooOOooo.o0oOOOoo(byteArrayOf(), 108)) {
            loadCachedData(activity, tabId, result)
        } else {
            // Here the result arrives later; viewModelScope is cancelled when the ViewModel is
            // cleared, so accept may then never be called.
            viewModelScope.launch {
                val tagged = loadDataSync(activity, tabId)
                result.accept(tagged)
            }
        }
    }

    suspend fun loadDataSync(
        activity: FragmentActivity,
        tabId: String,
    ): Tagged<Fragment> {
        val tabUtils = TabUtils.instance
        val tab = tabUtils.findTab(tabId)
            ?: return Tagged.create(label = o0oOOOoo.o0oOOOoo(byteArrayOf(), 99))

        val fragment2Task =
            tabUtils.createTabTask(activity, tab)

        val result = try {
            // awaitFirst suspends until the first emission and throws if the source errors or
            // completes empty, which the catch below handles.
            val createdFragment = fragment2Task.awaitFirst() as Fragment?

            if (createdFragment != null)
                Tagged.createWithPayload(createdFragment)
            else Tagged.create(label = o0oOOOoo.o0oOOOoo(byteArrayOf(), 255))
        } catch (t: Throwable) {
            t.printStackTrace()
            Tagged.create(label = ooOOooo.o0oOOOoo(byteArrayOf(), 108))
        }
        return result ?: Tagged.create(label = o0oOOOoo.o0oOOOoo(byteArrayOf(), 164))
    }
}
