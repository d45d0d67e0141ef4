package com.alibaba.android.arouter.routes;

/** Group "phrase": its routes as the code's @Route annotations give them. */
public class ARouter$$Group$$phrase extends AnnotatedRouteGroup {
  public ARouter$$Group$$phrase() {
    super("phrase",
        "/phrase/main", "app.phrase.PhraseMainActivity",
        "/phrase/new", "app.phrase.ui.PhraseFragment");
  }
}
