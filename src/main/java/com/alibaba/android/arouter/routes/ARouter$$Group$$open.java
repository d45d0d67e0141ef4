package com.alibaba.android.arouter.routes;

/** Group "open": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$open extends AnnotatedRouteGroup {
  public ARouter$$Group$$open() {
    super("open",
        "/open/activity/container", "app.container.ContainerActivity",
        "/open/activity/container_title", "app.activity.ContainerTitleActivity",
        "/open/dialog/web", "app.dialog.web.WebDialogFragment",
        "/open/fragment/setting", "app.open.setting.OpenSettingFragment",
        "/open/fragment/setting/more_card", "app.settings.more.MoreCardSettingFragment",
        "/open/fragment/setting/more_lcs", "app.settings.more.MoreLcsSettingFragment",
        "/open/fragment/splash", "app.splash.SplashActivity",
        "/open/fragment/wallpaper", "app.wallpaper.ui.WallPaperFragment",
        "/open/tab/e_commerce", "app.tab.ecommerce.ECommerceTab",
        "/open/tab/news", "app.tab.news.NewsTab",
        "/open/tab/video", "app.tab.video.VideoTab");
  }
}
