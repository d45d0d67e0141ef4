package com.alibaba.android.arouter.routes;

/** Group "scenes": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$scenes extends AnnotatedRouteGroup {
  public ARouter$$Group$$scenes() {
    super("scenes",
        "/scenes/fragment/wifi_device_detail", "wifi.device.ui.detail.WifiDetailFragment");
  }
}
