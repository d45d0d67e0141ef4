package app.ui.banner.session

/** The states of a load that a StateListener observes. */
enum class LazyValue { IDLE, LOADING, SUCCESS, FAILURE, CANCELLED, COMPLETE }
