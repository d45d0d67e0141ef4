package com.platform.core.base.app.context.holder

/** The app's context provider under the name UrlOpener imports. */
typealias AppContextProvider = app.lifecycle.queue.AppContextHolder.AppContextProvider
