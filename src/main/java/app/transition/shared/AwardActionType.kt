package app.transition.shared

/** What happens to an award dialog that a reward video earned: the events its handler tracks. */
enum class AwardActionType {
    SHOW, CLICK
}
