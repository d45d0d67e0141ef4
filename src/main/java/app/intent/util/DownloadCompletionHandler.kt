package app.intent.util

/** WebBootstrap's default: a finished download's file is opened by FileOpener. */
typealias DownloadCompletionHandler = FileOpener
