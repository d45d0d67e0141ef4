package com.alibaba.android.arouter.routes;

/** Group "platform": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$platform extends AnnotatedRouteGroup {
  public ARouter$$Group$$platform() {
    super("platform",
        "/platform/analysegdt/gdt", "analytics.gdt.router.GdtRouteInitializer");
  }
}
