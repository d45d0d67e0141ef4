package com.game.reward.common.stat

import app.filescan.EventLogger

/** The lottery dial's analytics events: each call reports one event, named after the call, through EventLogger. */
object StatReporter {

    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    fun reportDialShow() = report("reportDialShow")

    fun reportFirstRedPacket() = report("reportFirstRedPacket")

    fun reportSecondRedPacket() = report("reportSecondRedPacket")

    fun reportThirdRedPacket() = report("reportThirdRedPacket")
}
