/*
 * Writes the "drarerio" group's route table into the caller's map. No fields are kept, so calling
 * loadInto twice only overwrites the same four keys with equal entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.tools.TabHomeFragment;
import app.tools.ToolsFragment;
import app.account.tab.fragment.AccountTabFragment;
import app.fontscale.FontScaleFragment2;

/**
 * Group "drarerio" has four FRAGMENT routes. The classes sit outside any "drarerio" package,
 * because the group comes only from the path.
 */
public class ARouter$$Group$$drarerio implements IRouteGroup {
  /**
   * Each call adds exactly these four keys and leaves any other keys in the map untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/drarerio/fragment/tab_account", RouteMeta.build(RouteType.FRAGMENT, AccountTabFragment.class, "/drarerio/fragment/tab_account", "drarerio", null, -1, -2147483648));
    // The last path segment here is "tab_font_scale" while the class is FontScaleFragment2;
    // lookups go by the path string, not the class name.
    atlas.put("/drarerio/fragment/tab_font_scale", RouteMeta.build(RouteType.FRAGMENT, FontScaleFragment2.class, "/drarerio/fragment/tab_font_scale", "drarerio", null, -1, -2147483648));
    atlas.put("/drarerio/fragment/tab_home", RouteMeta.build(RouteType.FRAGMENT, TabHomeFragment.class, "/drarerio/fragment/tab_home", "drarerio", null, -1, -2147483648));
    atlas.put("/drarerio/fragment/tools", RouteMeta.build(RouteType.FRAGMENT, ToolsFragment.class, "/drarerio/fragment/tools", "drarerio", null, -1, -2147483648));
  }
}
