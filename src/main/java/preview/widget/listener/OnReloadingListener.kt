package preview.widget.listener

/** Told when the user taps a loading-state layout's empty or error view to load again. */
interface OnReloadingListener {
    fun onEmptyReloading()

    fun onErrorReloading()
}
