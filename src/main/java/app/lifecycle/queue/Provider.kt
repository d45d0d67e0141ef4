/*
 * Abstract source that yields a T from provide and is also an AppStateListener.
 */
package app.lifecycle.queue

abstract class Provider<out T>:AppStateListener {
    abstract fun provide(): T
}
