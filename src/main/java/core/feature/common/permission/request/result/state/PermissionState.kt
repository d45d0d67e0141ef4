package core.feature.common.permission.request.result.state

/** A permission request's result: the result type that PermissionManager's callbacks get. */
typealias PermissionState = app.ui.banner.session.ActionType
