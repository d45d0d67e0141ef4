package app.binding.layout

/** The kinds of a layout's row (the switch map's cases). */
enum class ViewType {
    BANNER, RECYCLE, ICON, TAG
}
