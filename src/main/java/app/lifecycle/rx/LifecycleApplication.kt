package app.lifecycle.rx

import android.app.Application
import app.image.request.lifecycle.RxLifecycleDelegate
import app.lifecycle.queue.AppContextHolder
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.oo0O00OO_2

/**
 * The application this instance holds comes from AppContextHolder, not from this object.
 */
abstract class LifecycleApplication : ViewModel() {

    /**
     * Lazily created [RxLifecycleDelegate]. On creation an [AutoDetachScope]
     * wrapping it is attached to this instance, which detaches the delegate
     * once it is closed.
     */
    val lazyDelegate = lazy {
        // Default lazy is synchronized, so concurrent first reads of value create only one
        // delegate.
        RxLifecycleDelegate().also {
            // The scope is registered as soon as the delegate is built.
            oo0O00OO_2.o0oOOOoo(this, AutoDetachScope(it))
        }
    }

    val application: Application get() = AppContextHolder.application()

}
