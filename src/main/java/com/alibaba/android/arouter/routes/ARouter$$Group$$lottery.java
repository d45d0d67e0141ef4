/*
 * Registers group "lottery" with one FRAGMENT route at "/lottery/dial" and one ACTIVITY route at
 * "/lottery/main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.lottery.LotteryMainActivity;

import app.data.LotteryDialFragment;

public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Apart from the class and the path, the RouteType argument is the only value that differs
    // between the two entries.
    atlas.put("/lottery/dial", RouteMeta.build(RouteType.FRAGMENT, LotteryDialFragment.class, "/lottery/dial", "lottery", null, -1, -2147483648));
    atlas.put("/lottery/main", RouteMeta.build(RouteType.ACTIVITY, LotteryMainActivity.class, "/lottery/main", "lottery", null, -1, -2147483648));
  }
}
