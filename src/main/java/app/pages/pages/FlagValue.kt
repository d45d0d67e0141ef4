package app.pages.pages

/** The EventBus event posted when recycled items change (true: the lists are to be reloaded). */
data class FlagValue(val value: Boolean)
