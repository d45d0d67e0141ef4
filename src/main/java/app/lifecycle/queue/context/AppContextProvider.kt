package app.lifecycle.queue.context

/** AppContextHolder's context provider, under the name some callers import. */
typealias AppContextProvider = app.lifecycle.queue.AppContextHolder.AppContextProvider
