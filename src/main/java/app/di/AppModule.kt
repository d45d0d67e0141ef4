/*
 * Supplies app-wide objects built from an AppInitializer. Both context and application read
 * baseApp.app. The factory methods return the image request manager, a main-thread Handler, a
 * HandlerThread from ThreadProvider and a Gson passed through GsonConfigurator.
 */
package app.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.image.request.typed.ImageLoader
import app.image.request.typed.ImageRequestManager
import app.lifecycle.queue.AppInitializer
import app.lifecycle.queue.QueueObserver
import app.thread.ThreadProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import preview.json.config.GsonConfigurator

class AppModule(
    val baseApp: AppInitializer,
    val appStatus: QueueObserver
) {
    /**
     * This is a getter, so it reads baseApp.app again on each access rather than caching it.
     */
    val context: Context
        get() = baseApp.app

    val application: Application
        get() = baseApp.app

    fun getGlideRequests(app: Application): ImageRequestManager {
        val manager = ImageLoader.getManager(app)
        return manager;

    }

    fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun createHandlerThread(): HandlerThread {
        // Delegates to ThreadProvider, so no thread is constructed or started in this method.
        return ThreadProvider.instance.handlerThread()
    }

    fun createGson(): Gson {
        // Gson starts with builder defaults, and GsonConfigurator.configure then acts on this same
        // instance before it is returned.
        val gson = GsonBuilder().create()
        GsonConfigurator.configure(gson)
        return gson
    }
}
