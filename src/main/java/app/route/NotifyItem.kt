package app.route

/** What an InterruptProvider creates for a web page: the page's client callback. */
typealias NotifyItem = WebClientCallback
