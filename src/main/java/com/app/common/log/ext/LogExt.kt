package com.app.common.log.ext

import android.util.Log
import com.app.common.log.channel.LogChannel

/** An info line under the channel's name: the step, then the message. */
fun LogChannel.logi(step: String, message: String) {
    Log.i(name, "$step,$message")
}
