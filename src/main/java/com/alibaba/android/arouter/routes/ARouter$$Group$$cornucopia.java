/*
 * Registers one FRAGMENT route in group "cornucopia" for WithdrawDialog.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.binding.switchmap2.WithdrawDialog;

public class ARouter$$Group$$cornucopia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is "cornucopia" even though the class sits in another package, because the group
    // argument follows the path's first segment.
    atlas.put("/cornucopia/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawDialog.class, "/cornucopia/fmt/withdraw", "cornucopia", null, -1, -2147483648));
  }
}
