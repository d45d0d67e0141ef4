/*
 * Registers two FRAGMENT routes under group "calendar"; loadInto only writes into the given map
 * and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.calendar.constellation.CalendarHomeFragment;
import app.calendar.constellation.ConstellationFragment;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The FRAGMENT type, not ACTIVITY, marks these destinations as fragment classes. Both entries
    // pass null for parameter types, so no typed arguments are declared for them.
    atlas.put("/calendar/constellation/fragment", RouteMeta.build(RouteType.FRAGMENT, ConstellationFragment.class, "/calendar/constellation/fragment", "calendar", null, -1, -2147483648));
    atlas.put("/calendar/home/fragment", RouteMeta.build(RouteType.FRAGMENT, CalendarHomeFragment.class, "/calendar/home/fragment", "calendar", null, -1, -2147483648));
  }
}
