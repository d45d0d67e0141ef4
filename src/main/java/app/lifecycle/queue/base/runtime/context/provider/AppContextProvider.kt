package app.lifecycle.queue.base.runtime.context.provider

/** The application context provider under the name that the intent launcher uses. */
typealias AppContextProvider = app.lifecycle.queue.AppContextHolder.AppContextProvider
