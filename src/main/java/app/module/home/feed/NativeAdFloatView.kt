package app.module.home.feed

/** The lock-screen receiver watcher that HomeConfigService hands out; the audit starts it. */
abstract class NativeAdFloatView {
    abstract fun start()
}
