package app.lifecycle.queue

import app.di.AppDependencies

/** Attaches the application's dependency graph: the holder hands out its Application and Gson. */
fun AppContextHolder.ComponentProvider.setAppComponent(component: AppDependencies) =
    attach(component.application) { component.gson }
