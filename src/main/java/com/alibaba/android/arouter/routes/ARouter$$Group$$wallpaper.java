package com.alibaba.android.arouter.routes;

/** Group "wallpaper": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$wallpaper extends AnnotatedRouteGroup {
  public ARouter$$Group$$wallpaper() {
    super("wallpaper",
        "/wallpaper/detail", "app.gallery.ui.WallpaperDetailFragment",
        "/wallpaper/detail/main", "app.wallpaper2.WallpaperDetailActivity",
        "/wallpaper/main", "app.gallery.ui.WallpaperMainFragment");
  }
}
