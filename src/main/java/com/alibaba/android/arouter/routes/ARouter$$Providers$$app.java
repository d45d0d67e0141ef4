package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's provider table: every PROVIDER route of the group tables, under the name of the service
 * interface that it implements (its own name when it implements IProvider itself), as
 * arouter-compiler writes it; ARouter.navigation(Service.class) looks services up here.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    new ARouter$$Root$$app().loadInto(groups);
    for (Class<? extends IRouteGroup> group : groups.values()) {
      Map<String, RouteMeta> routes = new HashMap<>();
      try {
        group.getConstructor().newInstance().loadInto(routes);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      for (RouteMeta meta : routes.values()) {
        if (meta.getType() != RouteType.PROVIDER) continue;
        for (Class<?> service : meta.getDestination().getInterfaces()) {
          if (service == IProvider.class) providers.put(meta.getDestination().getName(), meta);
          else if (IProvider.class.isAssignableFrom(service)) providers.put(service.getName(), meta);
        }
      }
    }
  }
}
