package com.alibaba.android.arouter.routes;

/** Group "new_tools": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$new_tools extends AnnotatedRouteGroup {
  public ARouter$$Group$$new_tools() {
    super("new_tools",
        "/new_tools/account", "app.account.tab.fragment.AccountFragment",
        "/new_tools/account_record", "app.account.tab.fragment.AccountRecordFragment",
        "/new_tools/audio", "app.tools.audio.ui.AudioToolFragment",
        "/new_tools/check_netWork", "network.check.ui.NetworkCheckFragment",
        "/new_tools/days", "app.days.fragment.DaysFragment",
        "/new_tools/dust", "app.dust.ui.fragment.DustFragment",
        "/new_tools/font_scale", "app.fontscale.FontScaleFragment",
        "/new_tools/notify/app", "app.notify.ui.NotifyAppFragment",
        "/new_tools/notify/content", "app.notify.ui.NotifyContentFragment",
        "/new_tools/notify/cover", "app.notify.ui.NotifyCoverFragment");
  }
}
