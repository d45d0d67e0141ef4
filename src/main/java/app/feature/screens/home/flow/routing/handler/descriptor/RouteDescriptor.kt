package app.feature.screens.home.flow.routing.handler.descriptor

/** The scene item that a handler is made for, under the name some handlers give it. */
typealias RouteDescriptor = app.route.handler.RouteFactory.Descriptor
