package app.ad.template;

/** The ad template layouts under the name that TemplateViewFactory reads them by: AdLayouts. */
public final class AdDataCallback extends AdLayouts {
    private AdDataCallback() {
    }
}
