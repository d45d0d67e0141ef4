package app.stats.event.name.award.keys

/** The award dialog's event names for an award opened from outside, each named after its call (as TaskRunner's). */
object AwardEvents {
    fun showEvent(): String = "showEvent"

    fun closeEvent(): String = "closeEvent"

    fun buttonEvent(): String = "buttonEvent"
}
