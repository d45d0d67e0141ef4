package app.module.base.common.animation.backend

/** The animation kinds under the name that the gold view uses. */
typealias LazyValue = animation.backend.LazyValue
