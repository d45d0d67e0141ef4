package com.game.reward.common.utils

import app.filescan.EventLogger

/** Page and reward-video events of the game pages, reported through EventLogger under the call's name. */
object EventTracker {

    fun onRewardAdShow() = EventLogger.logEvent("onRewardAdShow")

    fun onPageShow(page: PageType) = EventLogger.logEvent("onPageShow", mapOf("page" to page.name))
}
