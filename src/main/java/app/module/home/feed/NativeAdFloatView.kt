package app.module.home.feed

/** The lock-screen receiver watcher that HomeConfigService hands out (a type only: no caller uses a member). */
open class NativeAdFloatView
