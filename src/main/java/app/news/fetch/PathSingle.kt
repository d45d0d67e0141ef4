package app.news.fetch

import app.security.strings.codec.impl.StringDecoder
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.ooOOooo
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import io.reactivex.rxjava3.core.Observer
import androidx.fragment.app.Fragment

/**
 * Emits the fragment the router resolves for [path], or an error when it resolves to none.
 *
 * @param path The route path to resolve.
 */
class PathSingle(
    private val path: String
) : oo0O0000_2<Fragment>() {

    override fun o00OO0(observer: Observer<in Fragment>) {
        val loadEmitter = LookupEmitter(observer);
        observer.onSubscribe(loadEmitter)
        loadEmitter.run()
    }

    /**
     * Resolves the route once and reports the result to [observer] unless disposed.
     */
    inner class LookupEmitter(
        private val observer: Observer<in Fragment>,
    ) : ooOOooo(), Runnable {

        override fun run() {
            val routed = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                .navigation()
            val bean = routed as? Fragment
            if (bean == null) {
                if (!oO00OO0O()) {
                    observer.onError(
                        NullPointerException(
                            StringDecoder.decodeXor(byteArrayOf(), 63) + path + ")"
                        )
                    )
                }
                return
            }
            if (!oO00OO0O()) {
                observer.onNext(bean)
                observer.onComplete()
            }
        }

        // Nothing to release on dispose.
        override fun o0oOOOoo() {}
    }
}
