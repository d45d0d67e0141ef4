/*
 * Registers three ACTIVITY routes under group "app" by putting one RouteMeta per path into the map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.dln.hft.ui.ContentActivity;

import java.util.Map;

import activities.main.ui.MainActivity;
import app.splash2.SplashActivity;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument, and the group equals the first path segment; the -1
    // priority and -2147483648 extra (the lowest int) are the same on all three entries.
    atlas.put("/app/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/activity/splash", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/page/fullscreen/container", RouteMeta.build(RouteType.ACTIVITY, ContentActivity.class, "/app/page/fullscreen/container", "app", null, -1, -2147483648));
  }
}
