package OOO0000.o0oOOOoo.o0oOOOoo.o0oOOOoo

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** The RxJava call adapter of the Retrofit services, subscribing on the scheduler given. */
object o0OOO0O0_2 {
    @JvmStatic
    fun o0oOOOoo(scheduler: Scheduler): CallAdapter.Factory =
        RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
