package app.route.handler.router

/** The scene item that a handler is made for, under the name some handlers give it. */
typealias Router = app.route.handler.RouteFactory.Descriptor
