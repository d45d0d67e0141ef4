package app.player.view

/** The player's states, as LifecyclePlayer reports them through StateHolder. */
enum class AdDataCallback {
    IDLE, BUFFERING, READY, ENDED, PLAYING, PAUSED
}
