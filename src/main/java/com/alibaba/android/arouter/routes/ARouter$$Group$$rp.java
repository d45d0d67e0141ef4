package com.alibaba.android.arouter.routes;

/** Group "rp": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$rp extends AnnotatedRouteGroup {
  public ARouter$$Group$$rp() {
    super("rp",
        "/rp/androidData", "app.redpacket.RedPacketDataActivity",
        "/rp/main/guide", "app.guide.ui.GuideActivity");
  }
}
