package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root table: each route group by name, as arouter-compiler writes it from the group
 * tables in this package ("arouter" comes with arouter-api's own root). A group whose table is not
 * in the build is left out.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  static final String[] GROUPS = {"app", "base", "calendar", "change", "cornucopia", "drarerio", "export",
      "extsrv", "gallery", "h5", "kls", "libcommon", "lottery", "magic", "quavilor",
      // groups written from the code's @Route annotations (AnnotatedRouteGroup)
      "mirorio", "new_tools", "open", "photo", "phrase", "pipe", "platform", "redPack", "rp", "scene", "scenes", "wallpaper"};

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    for (String group : GROUPS) {
      try {
        routes.put(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).asSubclass(IRouteGroup.class));
      } catch (ClassNotFoundException outOfTheBuild) {
      }
    }
  }
}
