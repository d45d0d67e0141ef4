/*
 * Registers three ACTIVITY routes under "/gallery/", whose classes come from three different
 * packages, and collects them all in one group map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import gallery.preview.PreviewActivity;
import app.gallery.recycled.RecycledActivity;
import app.quavilor.ui.GalleryMainActivity;

public class ARouter$$Group$$gallery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the path and the literal "gallery" group argument decide grouping, so the package of
    // each destination class has no bearing on which group it joins.
    atlas.put("/gallery/main", RouteMeta.build(RouteType.ACTIVITY, GalleryMainActivity.class, "/gallery/main", "gallery", null, -1, -2147483648));
    atlas.put("/gallery/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/gallery/preview", "gallery", null, -1, -2147483648));
    atlas.put("/gallery/recycled", RouteMeta.build(RouteType.ACTIVITY, RecycledActivity.class, "/gallery/recycled", "gallery", null, -1, -2147483648));
  }
}
