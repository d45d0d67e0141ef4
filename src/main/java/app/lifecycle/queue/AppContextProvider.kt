package app.lifecycle.queue

/** AppContextHolder's context provider, under the name some callers import. */
typealias AppContextProvider = AppContextHolder.AppContextProvider
