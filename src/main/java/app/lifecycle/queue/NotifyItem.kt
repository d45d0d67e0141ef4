package app.lifecycle.queue

/** The event posted when the application has been created. */
class NotifyItem
