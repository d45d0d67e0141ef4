package com.game.reward.common.utils

/** The game pages that EventTracker names. */
enum class PageType {
    LOTTERY
}
