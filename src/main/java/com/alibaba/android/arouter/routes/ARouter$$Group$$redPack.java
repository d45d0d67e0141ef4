package com.alibaba.android.arouter.routes;

/** Group "redPack": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$redPack extends AnnotatedRouteGroup {
  public ARouter$$Group$$redPack() {
    super("redPack",
        "/redPack/fragment/envelope_test", "app.redpack.envelopetest.ui.EnvelopeTestFragment");
  }
}
