package app.sdk.core.support.base

import android.app.Application
import app.base3.BaseApplication
import app.feed.receiver.ReceiverHandler
import plugin.host.LoaderOptions

/**
 * The SDK's initializer base between app.base3.BaseApplication and the app's own (ProcessConfig's
 * AppSetup): the app names its config string (the log's base URL), the handler of its incoming
 * links (the store) and the plug-in loader options.
 */
abstract class BaseAppInitializer(application: Application) : BaseApplication(application) {

    abstract val configString: String

    abstract fun createReceiverHandler(): ReceiverHandler

    abstract fun createLoaderOptions(): LoaderOptions

    open fun onReset() {}

    private val receiverHandler by lazy { createReceiverHandler() }

    override fun getStore(): ReceiverHandler = receiverHandler

    override fun createLogger(): LoaderOptions = createLoaderOptions()

    override fun getBaseUrl(): String = configString
}
