package com.alibaba.android.arouter.routes;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * A group table written from the @Route annotations of the code (what arouter-compiler writes for
 * a group): each path with its class by name, its type (activity, fragment, provider) read from
 * the class. A class that is out of the build is left out.
 */
abstract class AnnotatedRouteGroup implements IRouteGroup {
  private final String group;
  private final String[] routes;

  /** routes: path, class name, path, class name ... */
  AnnotatedRouteGroup(String group, String... routes) {
    this.group = group;
    this.routes = routes;
  }

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    for (int i = 0; i < routes.length; i += 2) {
      Class<?> destination;
      try {
        destination = Class.forName(routes[i + 1], false, AnnotatedRouteGroup.class.getClassLoader());
      } catch (ClassNotFoundException outOfTheBuild) {
        continue;
      }
      atlas.put(routes[i], RouteMeta.build(typeOf(destination), destination, routes[i], group, null, -1, -2147483648));
    }
  }

  private static RouteType typeOf(Class<?> destination) {
    if (Activity.class.isAssignableFrom(destination)) return RouteType.ACTIVITY;
    if (IProvider.class.isAssignableFrom(destination)) return RouteType.PROVIDER;
    return RouteType.FRAGMENT;
  }
}
