package app.ui.banner.session

/** The ad source of a session (Session.data): the first commit's AdSourceInfo under Session's name. */
typealias SessionData = AdSourceInfo
