/*
 * Registers three camera routes in group "magic": two FRAGMENT routes and one ACTIVITY route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.camera.result.CameraResultActivity;

import app.gallery.ui2.CameraResultFragment;
import app.gallery.ui2.CameraHomeFragment;

public class ARouter$$Group$$magic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/magic/camera/home", RouteMeta.build(RouteType.FRAGMENT, CameraHomeFragment.class, "/magic/camera/home", "magic", null, -1, -2147483648));
    // "/magic/camera/result" and "/magic/camera/result/main" are separate keys. Map lookup uses
    // exact equality, so the first never matches the second as a prefix.
    atlas.put("/magic/camera/result", RouteMeta.build(RouteType.FRAGMENT, CameraResultFragment.class, "/magic/camera/result", "magic", null, -1, -2147483648));
    // The longer path is the ACTIVITY entry and the shorter one is the fragment.
    atlas.put("/magic/camera/result/main", RouteMeta.build(RouteType.ACTIVITY, CameraResultActivity.class, "/magic/camera/result/main", "magic", null, -1, -2147483648));
  }
}
