package plugin.host

import java.util.concurrent.Callable

/**
 * What the app hands the plug-in host at start (BaseApplication.onInitPlugins): whether remote
 * plug-ins are allowed, the two icons, the class of the entry screen, whether the host starts at
 * once, and the router of its links.
 */
class LoaderOptions(
    val isAllowRemote: Boolean,
    val icons: Size2,
    val entryClass: Callable<Class<*>>,
    val autoStart: Boolean = true,
    val router: NotifyItem? = null
)
