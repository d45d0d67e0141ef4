/*
 * Builds the app's merged binding mapper when it is constructed. It walks a fixed list of class
 * names, creates each class through its no-argument constructor, and adds each instance that is a
 * DataBinderMapper. A name that fails to load, fails to construct or is not a mapper is skipped
 * without an error.
 */
package androidx.databinding;

/**
 * Made by the data-binding compiler in an Android build (DataBindingUtil's static initializer
 * creates it): it merges the mappers of this app's layouts. The mappers are named here and loaded
 * by name, so that those whose files are not built yet are left out until they are.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Mappers are added in this array's order; a class's name must appear here for its layouts to
     * be merged.
     */
    static final String[] APP_MAPPERS = {
        "app.ad.databinding.mapper.AdDataBinderMapper",
        "app.ad.template.TemplateViewFactory",
        "app.ads.binder.NativeAdBinder",
        "app.autosize.BindingFactory",
        "app.binding.LayoutDataBinderMapper",
        "app.binding.core.layout.LayoutBinderMapper",
        "app.binding.extra.BasicBindingMapper",
        "app.binding.generated.AppBindingMapper",
        "app.binding.mapper.AppDataBinderMapper",
        "app.binding.mapper2.FullBindingMapper",
        "app.binding.mapper3.LayoutBinderMapper",
        "app.binding2.LayoutBinderMapper",
        "app.binding3.ViewBinderMapper",
        "app.binding4.LayoutBinderMapper",
        "app.calendar.databinding.CalendarDataBinderMapper",
        "app.changebg.ui2.DataBinderMapperImpl",
        "app.cleanup.gallery.CleanupDataBinderMapper",
        "app.config3.AppDataBinderMapper",
        "app.core.feature.binding.ToastDataBinderMapper",
        "app.databinding.internal.layout.LayoutDataBinderMapper",
        "app.dialog.common.binding.AppDataBinderMapper",
        "app.dp.impl.NewsDataBinderMapper",
        "app.draw.binding.DrawBinderMapper",
        "app.feature.main.LayoutBinderMapper",
        "app.intent.util.WebDataBinderMapper",
        "app.lottery.databinding.LotteryDataBinderMapper",
        "app.main.core.databinding.DataBinderMapperImpl",
        "app.quavilor.binding.QuavilorDataBinderMapper",
        "app.scratch.provider.ScratchProvider",
        "app.ui.binder.DataBinderMapperImpl",
        "app.ui.tabs.TabViewFactory",
        "app.wallpaper.binding.WallpaperDataBinderMapper",
        "viewbinding.ViewBinderMapper",
    };

    public DataBinderMapperImpl() {
        // Each name is loaded on its own, so one failing name does not stop the ones after it.
        for (String name : APP_MAPPERS) {
            DataBinderMapper mapper = load(name);
            if (mapper != null) {
                addMapper(mapper);
            }
        }
    }

    private static DataBinderMapper load(String name) {
        try {
            // Needs an accessible no-argument constructor. A private or missing one throws a
            // ReflectiveOperationException, which makes the result null.
            Object mapper = Class.forName(name).getDeclaredConstructor().newInstance();
            // A class that loads but is not a DataBinderMapper gives null and is left out.
            return mapper instanceof DataBinderMapper ? (DataBinderMapper) mapper : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
