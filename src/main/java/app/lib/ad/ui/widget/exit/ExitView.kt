package app.lib.ad.ui.widget.exit

/** The exit ad widget's ways of showing, as the phrase game's switch maps name them. */
class ExitView {
    enum class AdShowType { PRESSED, DIRECT_EXIT, CLICK_EXIT, SLIDE_EXIT }
}
