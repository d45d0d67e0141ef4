package app.ui.banner.session

/** The ad source that RequestHelper parses from an ad's agent name; DEFAULT when it is none of them. */
enum class AdSourceInfo {
    ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA, MU, NU, DEFAULT
}
