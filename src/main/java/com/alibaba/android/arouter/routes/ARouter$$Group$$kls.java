/*
 * Registers one PROVIDER route, "/kls/kl", under group "kls" for LaunchConfigService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.launch.LaunchConfigService;

public class ARouter$$Group$$kls implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "kls" repeats the first path segment; keep the two equal if the path is
    // changed.
    atlas.put("/kls/kl", RouteMeta.build(RouteType.PROVIDER, LaunchConfigService.class, "/kls/kl", "kls", null, -1, -2147483648));
  }
}
