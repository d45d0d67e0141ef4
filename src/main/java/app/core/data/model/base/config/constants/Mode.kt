package app.core.data.model.base.config.constants

/** The mode of a reward or timer configuration. */
enum class Mode {
    DISABLE, TIMER, SET_TIME, CLEVERING, MULTI_LEVEL, CHALLENGE, CHALLENGE_RANDOM, CLEVERING_MULTI_LEVEL
}
