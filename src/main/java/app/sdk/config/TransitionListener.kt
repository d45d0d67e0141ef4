package app.sdk.config

import android.content.Context
import app.sdk.core.ui.display.content.model.ContentItem

interface TransitionListener {
    fun onCreate()
    fun onResume()
    fun onReset()
    fun onDestroy()
    fun onBind(context: Context, payload: Payload)
    fun onPrepare(context: Context, item: ContentItem)
    fun onTransitionStart(context: Context, item: ContentItem)
    fun onTransitionEnd(context: Context, item: ContentItem)
    fun onVisibilityChanged(visible: Boolean)
    fun onUnbind(context: Context, payload: Payload)
}
