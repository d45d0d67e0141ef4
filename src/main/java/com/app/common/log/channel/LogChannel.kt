package com.app.common.log.channel

/** The log channels of the search page, each logging under its own name. */
enum class LogChannel {
    SEARCH
}
