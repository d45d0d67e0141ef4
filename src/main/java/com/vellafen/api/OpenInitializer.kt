/*
 * A Jetpack App Startup initializer with no dependencies. Its create stores the context in
 * AppHolder, registers ActivityTracker with the application held there, initializes
 * OpenTimeManager, and returns true.
 */
package com.vellafen.api

import android.content.Context
import androidx.startup.Initializer
import app.files.theme.AppHolder
import app.autosize.ActivityTracker
import app.time.model.OpenTimeManager

/**
 * 初始化 open 模块
 */
class OpenInitializer : Initializer<Boolean> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Boolean {
        // This goes first because the next line takes the application from AppHolder.
        AppHolder.init(context)
        ActivityTracker.getSharedInstance().register(AppHolder.getApplication())
        OpenTimeManager.getInstance().initialize(context)
        return true
    }
}
