package app.event.bus.page.state

/** Told the state of a page (first or second entry) that is shown. */
interface PageStateCallback {
    fun deliver(useSecond: Boolean, state: Int)
}
