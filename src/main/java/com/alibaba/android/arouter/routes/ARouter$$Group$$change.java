/*
 * Fills the "change" group map with six routes under "/change/background": four FRAGMENT entries
 * and two ACTIVITY entries, written in ascending path order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.changebg.ui.ChangeBgEditActivity;
import app.background.picker.BackgroundChooserActivity;

import app.background.model.show.BackgroundShowFragment;
import app.background.model.show.ChangeBackgroundFragment;
import app.background.model.show.BackgroundThumbnailFragment;
import app.background.gallery.BackgroundGalleryFragment;

public class ARouter$$Group$$change implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every path is a distinct key, so the order of these puts does not change what a later lookup
    // finds.
    atlas.put("/change/background/bg", RouteMeta.build(RouteType.FRAGMENT, ChangeBackgroundFragment.class, "/change/background/bg", "change", null, -1, -2147483648));
    // "edit" and "model/main" are the only ACTIVITY routes in this group; the other four paths
    // resolve to fragment classes.
    atlas.put("/change/background/edit", RouteMeta.build(RouteType.ACTIVITY, ChangeBgEditActivity.class, "/change/background/edit", "change", null, -1, -2147483648));
    atlas.put("/change/background/gallery", RouteMeta.build(RouteType.FRAGMENT, BackgroundGalleryFragment.class, "/change/background/gallery", "change", null, -1, -2147483648));
    // "/change/background/model/main" and "/change/background/model/show" share the "model"
    // segment, yet the first points to an activity and the second to a fragment.
    atlas.put("/change/background/model/main", RouteMeta.build(RouteType.ACTIVITY, BackgroundChooserActivity.class, "/change/background/model/main", "change", null, -1, -2147483648));
    atlas.put("/change/background/model/show", RouteMeta.build(RouteType.FRAGMENT, BackgroundShowFragment.class, "/change/background/model/show", "change", null, -1, -2147483648));
    atlas.put("/change/background/thumbnail", RouteMeta.build(RouteType.FRAGMENT, BackgroundThumbnailFragment.class, "/change/background/thumbnail", "change", null, -1, -2147483648));
  }
}
