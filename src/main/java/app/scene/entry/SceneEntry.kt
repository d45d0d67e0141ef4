package app.scene.entry

/** Where a scene is launched from; the launcher opens the home-task scene over the home screen. */
enum class SceneEntry(val type: String) {
    HOME_TASK("home_task")
}
