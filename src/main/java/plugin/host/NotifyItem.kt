package plugin.host

import android.content.Context

/** A link handler of the plug-in host: its context, its name and the key (the app's version) it runs under. */
open class NotifyItem(val context: Context, val name: String, val key: String)
