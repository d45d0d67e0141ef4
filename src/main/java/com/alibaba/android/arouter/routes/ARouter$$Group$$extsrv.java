/*
 * Adds one PROVIDER route, "/extsrv/downloader", to the "extsrv" group map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.download.downloader.DownloaderService;

public class ARouter$$Group$$extsrv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has only two segments, so the group "extsrv" is the first and the route name is the
    // second. Renaming either one means changing both the key and the path argument.
    atlas.put("/extsrv/downloader", RouteMeta.build(RouteType.PROVIDER, DownloaderService.class, "/extsrv/downloader", "extsrv", null, -1, -2147483648));
  }
}
