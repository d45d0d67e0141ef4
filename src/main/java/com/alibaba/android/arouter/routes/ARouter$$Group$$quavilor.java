/*
 * Fills the caller's map with the "quavilor" routes, whose destination classes come from four
 * different packages. loadInto holds no state, so repeated calls leave the same keys and entries
 * in the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.search.page.SearchPageActivity;

import app.cutout.ui.CutoutFragment;
import app.news.scale.ui.NewsScaleFragment;
import app.search.SearchResultFragment;
import app.video.fragment.VideoFragment;

/**
 * Group "quavilor" holds four FRAGMENT routes and one ACTIVITY route.
 */
public class ARouter$$Group$$quavilor implements IRouteGroup {
  /**
   * Keys other than these five paths are left as they are; a key already present for one of them
   * is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry types its path twice, as the key and as the path argument, so an edit has to
    // change both strings together.
    atlas.put("/quavilor/fragment/cutout", RouteMeta.build(RouteType.FRAGMENT, CutoutFragment.class, "/quavilor/fragment/cutout", "quavilor", null, -1, -2147483648));
    atlas.put("/quavilor/fragment/news", RouteMeta.build(RouteType.FRAGMENT, NewsScaleFragment.class, "/quavilor/fragment/news", "quavilor", null, -1, -2147483648));
    atlas.put("/quavilor/fragment/video", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/quavilor/fragment/video", "quavilor", null, -1, -2147483648));
    // This path uses "page" as its second segment, unlike the "fragment" paths above it.
    atlas.put("/quavilor/page/searching", RouteMeta.build(RouteType.ACTIVITY, SearchPageActivity.class, "/quavilor/page/searching", "quavilor", null, -1, -2147483648));
    // "/quavilor/search/result" differs from "/quavilor/page/searching" in its second segment; both
    // stay in this group.
    atlas.put("/quavilor/search/result", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/quavilor/search/result", "quavilor", null, -1, -2147483648));
  }
}
