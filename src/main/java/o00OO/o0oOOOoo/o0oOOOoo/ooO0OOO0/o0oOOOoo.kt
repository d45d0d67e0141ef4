package o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's Schedulers under the names that this app's code uses. */
object o0oOOOoo {
    /** io */
    @JvmStatic
    fun ooOOooo(): Scheduler = Schedulers.io()
}
