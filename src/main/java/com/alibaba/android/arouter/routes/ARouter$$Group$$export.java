/*
 * Registers one PROVIDER route, "/export/sdk/d", in group "export", pointing at SdkProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.sdk.route.SdkProvider;

public class ARouter$$Group$$export implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER entry names a service class rather than a screen. Parameter types are null and
    // the priority is -1.
    atlas.put("/export/sdk/d", RouteMeta.build(RouteType.PROVIDER, SdkProvider.class, "/export/sdk/d", "export", null, -1, -2147483648));
  }
}
