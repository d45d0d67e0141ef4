/*
 * Maps the wallpaper module's six layouts to their data-binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local index through
 * layoutIdToIndex, and getDataBinder then switches on that index and checks the view's tag before
 * building the matching binding. getLayoutId works the other way, turning a tag string into a
 * layout resource id through LayoutTagLookup. collectDependencies lists the other mappers the
 * runtime also consults.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.module.wallpaper.databinding.AdSdkManager;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringUnpacker;

public class WallpaperDataBinderMapper extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not a layout of this module".
     */
    private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

    private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

    private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

    private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

    private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

    private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    // Layout resource id -> local layout index used in the binder switch
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

    static {
        layoutIdToIndex.put(LazyValue.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        layoutIdToIndex.put(LazyValue.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        layoutIdToIndex.put(LazyValue.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        layoutIdToIndex.put(LazyValue.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        layoutIdToIndex.put(LazyValue.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        layoutIdToIndex.put(LazyValue.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An unknown layoutId yields 0, which skips the tag check and falls through to the return
        // below.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only the first view of the array is inspected; a null array, an empty array or an
        // unknown layout passes this check.
        if (views != null && views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 13));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.content.core.ContentDataBinderMapper());
        result.add(new app.image.request.AdTextProvider());
        result.add(new app.ads.provider.format.image.AdImageProvider());
        result.add(new app.binding.extra.BasicBindingMapper());
        result.add(new app.feature.module.base.LayoutBinderMapper());
        result.add(new app.feature.module.common.AppDataBinderMapper());
        result.add(new app.feature.module.main.AppDataBinderMapper());
        result.add(new app.feature.module.extra.ExtraDataBinderMapper());
        result.add(new app.pagecache.BindingMapper());
        result.add(new app.binding.generated.AppBindingMapper());
        result.add(new app.ad.template.TemplateViewFactory());
        result.add(new app.autosize.BindingFactory());
        result.add(new app.template.layout.LayoutBinderMapper());
        result.add(new app.draw.binding.DrawBinderMapper());
        result.add(new app.databinding.internal.layout.LayoutDataBinderMapper());
        result.add(new app.ui.tabs.TabViewFactory());
        result.add(new app.intent.util.WebDataBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag that is not in the lookup.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded because HashMap.get returns null for an unknown tag.
        Integer tmpVal = WallpaperDataBinderMapper.LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                    int layoutId) {
        // Example: a layoutId equal to LazyValue.wallpaper_fragment_tab gives index 5, which
        // selects the LAYOUT_WALLPAPERFRAGMENTTAB case and builds Logger3 if the tag matches; any
        // id missing from the array gives 0 and returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // The view must carry the tag set on its root element; the binding class is chosen by
            // comparing it with a decoded string.
            Object tag = view.getTag();

            // A missing tag is an error for a known layout, so it throws instead of returning null
            // as it does for an unknown layout.
            if (tag == null) {
                throw new RuntimeException(StringUnpacker.unpack(new byte[]{}, 22));
            }

            switch (localizedLayoutId) {
                case LAYOUT_WALLPAPERDIALOGANI: {
                    // The decoded string is the receiver of equals, so a tag that is not a String
                    // never matches and reaches the throw below.
                    if (StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
                        return new app.ui.databinding.LockScreenBinding(component, view);
                    }
                    // The rejected tag is appended to the decoded message so the failing value can
                    // be seen in the exception.
                    throw new IllegalArgumentException(StringUnpacker.unpack(new byte[]{}, 120) + tag);
                }
                case LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if (StringUnpacker.unpack(new byte[]{}, 159).equals(tag)) {
                        return new app.feature.module.wallpaper.databinding.WallpaperDialogLockScreenTipBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringUnpacker.unpack(new byte[]{}, 243) + tag);
                }
                case LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if (StringUnpacker.unpack(new byte[]{}, 46).equals(tag)) {
                        return new app.feature.module.wallpaper.databinding.AdCallbackDispatcher(component, view);
                    }
                    throw new IllegalArgumentException(StringUnpacker.unpack(new byte[]{}, 34) + tag);
                }
                case LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if (StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
                        return new app.feature.module.wallpaper.databinding.NotifyItem(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 227) + tag);
                }
                case LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                        return new app.feature.module.wallpaper.databinding.Logger3(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 9) + tag);
                }
                case LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if (StringUnpacker.unpack(new byte[]{}, 17).equals(tag)) {
                        // The last case; every case either returns a binding or throws, so only an
                        // unknown layout index reaches the null return.
                        return new AdSdkManager(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 243) + tag);
                }
            }
        }
        return null;
    }

    // Layout tag -> layout resource id
    public static class LayoutTagLookup {
        /**
         * Built once in the static block; each key is a decoded tag string and each value one of
         * the six layout ids that layoutIdToIndex also holds, and getLayoutId reads it.
         */
        public final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 77), LazyValue.wallpaper_dialog_ani);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 135), LazyValue.wallpaper_dialog_lock_screen_tip);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 92), LazyValue.wallpaper_fragment_detail);
            tagToLayoutId.put(StringUnpacker.unpack(new byte[]{}, 1), LazyValue.wallpaper_fragment_main);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 183), LazyValue.wallpaper_fragment_tab);
            tagToLayoutId.put(StringUnpacker.unpack(new byte[]{}, 61), LazyValue.wallpaper_layout_network_error);
        }
    }
}
