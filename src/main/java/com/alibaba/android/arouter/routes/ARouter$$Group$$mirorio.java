package com.alibaba.android.arouter.routes;

/** Group "mirorio": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$mirorio extends AnnotatedRouteGroup {
  public ARouter$$Group$$mirorio() {
    super("mirorio",
        "/mirorio/pages/home", "app.binding.switchmap.HomeFragment",
        "/mirorio/pages/main", "app.mirorio.MirorioMainActivity");
  }
}
