/*
 * Adds a single PROVIDER route, "/h5/play", in group "h5", resolving to H5PlayRoute.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.draw.binding.H5PlayRoute;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and the extra value -2147483648 match every other entry in these groups.
    atlas.put("/h5/play", RouteMeta.build(RouteType.PROVIDER, H5PlayRoute.class, "/h5/play", "h5", null, -1, -2147483648));
  }
}
