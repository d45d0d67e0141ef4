package core.callback

/** What an ad session (app.ui.banner.session.Session) reports back to; the session keeps it, nothing more is called on it. */
interface SessionCallback
