package ad.main.nav

/** The activity that opens the app's links (SchemeRouteHandler hands them on): the link router. */
typealias NavActivity = app.router2.RouterActivity
