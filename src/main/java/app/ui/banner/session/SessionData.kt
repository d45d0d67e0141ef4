package app.ui.banner.session

/** The data that an ad session carries; a new session starts with the empty DEFAULT. */
class SessionData {
    companion object {
        val DEFAULT = SessionData()
    }
}
