package app.route

import android.content.Context

/** The route helper's functions and options under the names that their callers give (RouteHelper.*). */
object RouteHelper {
    typealias RouteOptions = app.route.RouteOptions

    fun createService(context: Context?, option: RouteOptions) = app.route.createService(context, option)

    fun navigate(context: Context?, options: RouteOptions) = app.route.navigate(context, options)
}
