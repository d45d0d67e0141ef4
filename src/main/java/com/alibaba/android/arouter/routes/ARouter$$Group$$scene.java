package com.alibaba.android.arouter.routes;

/** Group "scene": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$scene extends AnnotatedRouteGroup {
  public ARouter$$Group$$scene() {
    super("scene",
        "/scene/fragment/junk_detail", "app.junk.clean.JunkDetailFragment");
  }
}
