package com.alibaba.android.arouter.routes;

/** Group "photo": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$photo extends AnnotatedRouteGroup {
  public ARouter$$Group$$photo() {
    super("photo",
        "/photo/camera", "app.cache.switchmap.CameraFragment",
        "/photo/gallery", "app.gallery.GalleryActivity",
        "/photo/picture", "app.photo2.PhotoPreviewActivity");
  }
}
