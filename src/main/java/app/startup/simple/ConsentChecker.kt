/*
 * Decides whether startup may continue past a consent popup and answers through a Boolean
 * Receiver. If the dispatcher has no entry under the name, it refreshes that entry and answers
 * true at once. Otherwise it opens the popup from the activity, which serves as both arguments,
 * and ConsentCallback turns the popup's outcome into the answer.
 */
package app.startup.simple

import androidx.fragment.app.FragmentActivity
import app.cache.pages.model.Slot
import app.cache.pages2.PopupDispatcher
import app.lifecycle.rx.LifecycleApplication
import app.model5.Receiver
import app.navigation.PermissionHelper
import app.cache.pages.model.AdRequestPackage

class ConsentChecker : LifecycleApplication() {
    fun checkConsent(activity: FragmentActivity, callback: Receiver<Boolean>) {
        val nestName: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 159)
        val dispatcher: PopupDispatcher = PopupDispatcher.getInstance()
        if (!dispatcher.hasEntry(nestName)) {
            dispatcher.refresh(nestName)
            callback.accept(true)
            // Returns here so the popup is not opened after the callback has already been given
            // true.
            return
        }
        dispatcher.openFromActivity(nestName, activity, activity, ConsentCallback<Any>(callback))
    }

    class ConsentCallback<T>(private val callback: Receiver<Boolean>) : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(slot: Slot<AdRequestPackage.Session>) {
            val helper = PermissionHelper.logger
            helper.info(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 170) + slot)
            val action: AdRequestPackage.ActionType = slot.source
            when (action) {
                // Only FAILURE and TIMEOUT make this callback call accept(true). Every other
                // action is logged, but this callback makes no call.
                AdRequestPackage.ActionType.FAILURE, AdRequestPackage.ActionType.TIMEOUT -> callback.accept(true)
                else -> {}
            }
        }
    }
}
