package core.launch.route.link.resolve

/** What a launch intent asks the splash to do first: show the start's ad or request a permission. */
enum class LaunchAction {
    SHOW_AD, REQUEST_PERMISSION;

    val value: String = name.lowercase()
}
