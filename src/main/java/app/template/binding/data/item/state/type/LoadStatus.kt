package app.template.binding.data.item.state.type

/** The load state of a list's data (the switch maps' cases). */
enum class LoadStatus {
    LOADING, SUCCESS, ERROR, EMPTY
}
