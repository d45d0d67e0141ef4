package app.data.dao

/** A step of a popup scene's task list: the scene step ScheduledAction. */
typealias TaskItem = app.feed.model2.ScheduledAction
