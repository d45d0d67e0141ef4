/*
 * Adds one ACTIVITY route, "/base/page/container", to the "base" group map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.container.ContainerActivity;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are kept identical, and "base" equals the path's first
    // segment.
    atlas.put("/base/page/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/base/page/container", "base", null, -1, -2147483648));
  }
}
