/*
 * A lazily created singleton that passes each Router call on to the Router held in its ValueHolder
 * base as value2, and logs every call. When no delegate is held, observe passes false to the
 * callback at once and createRequest returns null, so callers get an answer either way.
 */
package app.nav.route

import app.model5.Receiver
import app.strings.StringPool
import app.strings.StringVault
import app.viewmodel.Fragment2
import app.worker.ValueHolder

class RouterImpl private constructor() : ValueHolder<Router>(), Router {

    override fun observe(callback: Receiver<Boolean>) {
        DefaultTag.debug(StringVault.decode(byteArrayOf(), 237), StringVault.decode(byteArrayOf(), 137))
        // Reading value2 once into a local means the null check and the call use the same
        // delegate.
        val router = value2
        if (router == null) {
            DefaultTag.warn(StringPool.decode(byteArrayOf(), 100), StringVault.decode(byteArrayOf(), 100))
            callback.accept(false)
            return
        }
        router.observe(callback)
    }

    override fun createRequest(code: Int, data: String): Fragment2? {
        DefaultTag.debug(StringPool.decode(byteArrayOf(), 147), StringVault.decode(byteArrayOf(), 193) + code)
        val router = value2
        if (router == null) {
            DefaultTag.warn(StringVault.decode(byteArrayOf(), 11), StringVault.decode(byteArrayOf(), 214))
            return null
        }
        return router.createRequest(code, data)
    }

    companion object {
        private val lazyInstance = lazy { RouterImpl() }

        init {
            StringPool.decode(byteArrayOf(), 237)
        }

        fun getInstance(): RouterImpl = defaultInstance

        val defaultInstance: RouterImpl
            get() = lazyInstance.value
    }
}
