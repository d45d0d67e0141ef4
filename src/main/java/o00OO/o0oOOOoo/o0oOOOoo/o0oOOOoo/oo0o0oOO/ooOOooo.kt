package o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid's AndroidSchedulers under the names that this app's code uses. */
object ooOOooo {
    /** mainThread */
    @JvmStatic
    fun ooOOooo(): Scheduler = AndroidSchedulers.mainThread()
}
