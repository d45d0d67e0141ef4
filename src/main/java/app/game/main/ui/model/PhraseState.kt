package app.game.main.ui.model

/** The phrase game's states: a round's course and its answer's verdict (the switch maps' cases). */
enum class PhraseState {
    IDLE, PLAYING, PAUSED, FINISHED, RIGHT, WRONG
}
