/*
 * Declares the shared objects an implementation must provide: the application, its context, the
 * initializer and a Gson instance.
 */
package app.di

import android.app.Application
import android.content.Context
import app.lifecycle.queue.AppInitializer
import com.google.gson.Gson

interface AppDependencies {

    val application: Application

    val context: Context

    val baseApp: AppInitializer

    val gson: Gson

}
