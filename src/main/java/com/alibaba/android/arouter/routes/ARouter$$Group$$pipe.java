package com.alibaba.android.arouter.routes;

/** Group "pipe": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$pipe extends AnnotatedRouteGroup {
  public ARouter$$Group$$pipe() {
    super("pipe",
        "/pipe/page/web", "pipe.web.WebPageActivity",
        "/pipe/sense/web", "app.route.WebFragment",
        "/pipe/sense/web/embed", "app.route.EmbedWebFragment",
        "/pipe/sense/webToolbar", "app.route.WebToolbarFragment");
  }
}
