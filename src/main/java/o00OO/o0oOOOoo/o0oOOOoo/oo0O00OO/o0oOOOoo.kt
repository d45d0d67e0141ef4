package o00OO.o0oOOOoo.o0oOOOoo.oo0O00OO

import org.greenrobot.eventbus.EventBus

/** Posts an app event to the app's event bus (the application's creation, NotifyItem). */
object o0oOOOoo {
    @JvmStatic
    fun o00ooo(event: Any) = EventBus.getDefault().post(event)
}
