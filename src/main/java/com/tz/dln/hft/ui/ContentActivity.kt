/*
 * Exposes ContainerActivity under a router path for full-screen container pages, adding no
 * behaviour of its own.
 */
package com.tz.dln.hft.ui

import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity

@Route(path = "/app/page/fullscreen/container")
class ContentActivity: ContainerActivity()
