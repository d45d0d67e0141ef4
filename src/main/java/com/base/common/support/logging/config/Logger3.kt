package com.base.common.support.logging.config

import app.config.model.RemoteConfig

/** The remote config that the keep-alive scheduler reads: scheduling waits while none has arrived. */
object Logger3 {
    fun currentConfig(): Map<String, String>? = RemoteConfig.getParams()

    fun isDisabled(config: Map<String, String>?): Boolean = config == null
}
