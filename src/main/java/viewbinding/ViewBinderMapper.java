/*
 * Maps layout resource ids to the binding object built for a given inflated view, and maps layout
 * tags back to layout ids. A layout id is first turned into a small local index through
 * INTERNAL_LAYOUT_INDICES. That index selects a switch case, which checks the view's tag against
 * the tag the layout expects and then builds the matching binding class. The static tag table in
 * ViewBinderWrapper serves the reverse lookup in getLayoutId. collectDependencies returns the
 * other mappers this one is grouped with. Both tables are filled in static initializers, so they
 * are complete before any method can read them.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.autosize.BindingFactory;
import app.ad.template.TemplateViewFactory;
import app.content.binding.ContentDataBinderMapper;
import app.binding.generated.AppBindingMapper;
import app.pagecache.BindingMapper;
import app.ui.databinding2.CameraHomeBinding;
import app.ui.databinding2.CameraRecommendBinding;
import app.ui.databinding2.FeatureTipsBinding;
import app.ui.databinding2.GuildTipsBinding;
import app.feature.ui.viewbinding.databinding.ItemType;
import app.feature.ui.viewbinding.databinding.JsonCodec;
import app.feature.ui.viewbinding.databinding.LottieController;
import app.ui.databinding2.MagicCameraBinding;
import app.ui.databinding2.MagicCameraRedBinding;
import app.ui.databinding2.MagicLayoutBinding;
import app.feature.ui.viewbinding.databinding.RewardDialogBinding;
import app.feature.ui.viewbinding.databinding.SpannableBuilder;
import app.binding.extra.BasicBindingMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;
import app.draw.binding.DrawBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;

/**
 * Acts as one DataBinderMapper for twelve layouts; any layout id it does not know yields null or
 * 0, not an exception.
 */
public class ViewBinderMapper extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean "layout not handled here".
     */
    private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

    private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

    private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

    private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

    private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

    private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

    private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

    private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

    private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

    private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

    private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

    private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

    // Maps layout resource ids to the local indices used in the switch below
    public static final SparseIntArray INTERNAL_LAYOUT_INDICES = new SparseIntArray(12);

    static {
        // Each layout id is registered once with its own index; a duplicate key would overwrite
        // the earlier entry and make that index unreachable.
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
        INTERNAL_LAYOUT_INDICES.put(LayoutIds.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // A layout id that is not in the table gives 0 and skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_INDICES.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose first root view has no tag is treated as an error rather than a
            // silent null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 149));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of entries added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ContentDataBinderMapper());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new BasicBindingMapper());
        // Some mappers are added through a helper that takes a fully qualified class name instead
        // of a direct constructor call.
        app.config3.AppDataBinderMapper.add(result, "app.feature.ui.binder.UiDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.feature.ui.layout.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.feature.ui.dialog.AppDialogBasicBindingMapper");
        app.config3.AppDataBinderMapper.add(result, "app.feature.ui.mapper.AppDataBinderMapper");
        result.add(new BindingMapper());
        result.add(new AppBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        app.config3.AppDataBinderMapper.add(result, "app.ad.cache.AdBindingMapper");
        result.add(new DrawBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is checked first and returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ViewBinderMapper.ViewBinderWrapper.tagToLayoutId.get(tag);
        // Unboxing is guarded, so a tag missing from the map gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the id LayoutIds.magic_fragment_tab maps to 8, so the LAYOUT_MAGICFRAGMENTTAB
        // case runs; an unregistered id maps to 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_INDICES.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout needs a tagged root view, because the tag is what each case below
            // compares against.
            if(tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 45));
            }
            // The view tag must match the expected layout tag before binding
            switch(localizedLayoutId) {
                // In every case the tag is compared with equals on the expected string, so a tag
                // of another type or value does not match.
                case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
                    if (StringDecoder2.decode(new byte[]{}, 178 ).equals(tag)) {
                        return new MagicCameraRedBinding(bindingComponent, view);
                    }
                    // A tag that does not match means the view came from a different layout; the
                    // exception message ends with the actual tag so the mismatch can be traced.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 191 ) + tag);
                }
                case  LAYOUT_MAGICDIALOGFEATURETIPS: {
                    if (StringDecoder2.decode(new byte[]{}, 181 ).equals(tag)) {
                        return new FeatureTipsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 34 ) + tag);
                }
                case  LAYOUT_MAGICDIALOGGETREWARD: {
                    if (StringDecoder.decode(new byte[]{}, 72 ).equals(tag)) {
                        return new RewardDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 152 ) + tag);
                }
                case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
                    if (StringDecoder.decode(new byte[]{}, 84 ).equals(tag)) {
                        return new CameraRecommendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 174 ) + tag);
                }
                case  LAYOUT_MAGICFRAGMENTMAIN: {
                    if(StringDecoder.decode(new byte[]{}, 199 ).equals(tag)) {
                        return new CameraHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 75 ) + tag);
                }
                case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
                    if(StringDecoder2.decode(new byte[]{}, 18 ).equals(tag)) {
                        // The component is cast to the parameter type of this binding's
                        // constructor; a component of any other type raises ClassCastException
                        // here.
                        return new MagicCameraBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 191 ) + tag);
                }
                case  LAYOUT_MAGICFRAGMENTRESULT: {
                    if(StringDecoder.decode(new byte[]{}, 207 ).equals(tag)) {
                        // Same cast as the scroll-part case above, for the result layout's
                        // binding.
                        return new MagicLayoutBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 118 ) + tag);
                }
                case  LAYOUT_MAGICFRAGMENTTAB: {
                    if(StringDecoder2.decode(new byte[]{}, 183 ).equals(tag)) {
                        // Not every case builds a class named as a binding; whatever class the
                        // case names is returned as the ViewDataBinding.
                        return new ItemType(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 122 ) + tag);
                }
                case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if(StringDecoder2.decode(new byte[]{}, 117 ).equals(tag)) {
                        return new JsonCodec(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 214 ) + tag);
                }
                case  LAYOUT_MAGICLAYOUTRESULT: {
                    if (StringDecoder.decode(new byte[]{}, 157 ).equals(tag)) {
                        // Every case returns on a match or throws on a mismatch, so no case falls
                        // through to the next one.
                        return new LottieController(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 214 ) + tag);
                }
                case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if (StringDecoder2.decode(new byte[]{}, 172 ).equals(tag)) {
                        return new SpannableBuilder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 6 ) + tag);
                }
                case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
                    if(StringDecoder2.decode(new byte[]{}, 204 ).equals(tag)) {
                        // Third case that casts the component before constructing the binding.
                        return new GuildTipsBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 224 ) + tag);
                }
            }
        }
        // Reached only when the layout id has no local index.
        return null;
    }

    /**
     * Holds the tag-to-layout table apart from the outer class, so that table is built only when
     * this nested class is first used.
     */
    public static class ViewBinderWrapper {
        /**
         * Keyed by layout tag and holding the same twelve layout ids that INTERNAL_LAYOUT_INDICES
         * is keyed by.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // The map is filled in a local variable and assigned to the final field only once all
            // twelve entries are in place.
            HashMap<String, Integer> tmpTagToLayoutId = new HashMap<String, Integer>(12);
            tmpTagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 58), LayoutIds.magic_camera_red_count_time);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 250), LayoutIds.magic_dialog_feature_tips);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 211), LayoutIds.magic_dialog_get_reward);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 219), LayoutIds.magic_dialog_new_user_recommand);
            tmpTagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 232), LayoutIds.magic_fragment_main);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 107), LayoutIds.magic_fragment_main_scroll_part);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 33), LayoutIds.magic_fragment_result);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 243), LayoutIds.magic_fragment_tab);
            tmpTagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 8), LayoutIds.magic_fragment_toast_dialog);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 192), LayoutIds.magic_layout_result);
            tmpTagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 82), LayoutIds.magic_new_user_guide_dialog);
            tmpTagToLayoutId.put(StringDecoder.decode(new byte[]{}, 39), LayoutIds.magic_wallpaper_recommend_dialog);
            // After this point nothing writes to the map; getLayoutId only reads from it.
            tagToLayoutId = tmpTagToLayoutId;
        }
    }
}
