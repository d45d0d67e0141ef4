package app.cache.pages.model

/**
 * The state of one ad request, and the request's types (those of app.ui.banner.session) under the
 * names the callers give them.
 */
enum class AdRequestPackage {
    LOADED, CLOSED, FAILED;

    typealias ActionType = app.ui.banner.session.ActionType
    typealias Session = app.ui.banner.session.Session
    typealias LabelIndex = app.ui.banner.session.LabelIndex
}
