/*
 * Resolves layout ids and tag strings to the data binding classes of five layouts, and supplies
 * the list of other binding mappers to consult. The static table layoutTypes turns a layout id
 * into a code from 1 to 5, and getDataBinder(View) uses that code to pick which tag to expect and
 * which binding class to build. getLayoutId goes the other way, from a tag string to a layout id,
 * through the nested LayoutIdLookup table. collectDependencies builds a fresh list of further
 * mappers on each call.
 */
package app.main.core.databinding;

import android.hctsdhq.cdyctsclean.R;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.strings.codec.impl.StringDecoder;
import app.util.strings.codec.impl.TextDecoder;

/**
 * Maps this module's layouts to their generated bindings and lists the mappers of the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Maps a layout id to a code from 1 to 5; SparseIntArray.get returns 0 for an absent key, so 0
     * means the layout is not handled here.
     */
    public static final SparseIntArray layoutTypes;

    static {
        // The capacity of 5 matches the five entries put below.
        layoutTypes = new SparseIntArray(5);
        layoutTypes.put(2131558437, 1);
        layoutTypes.put(R.layout.layout_binding_two, 2);
        layoutTypes.put(R.layout.layout_binding_three, 3);
        layoutTypes.put(R.layout.layout_binding_four, 4);
        layoutTypes.put(R.layout.layout_binding_five, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        // Any code above zero means the layout is one of the five in the table.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked; a known layout whose first root has no
            // tag throws with a decoded message.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 93));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 39 matches the number of add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.content.binding.ContentDataBinderMapper());
        result.add(new app.image.request.AdTextProvider());
        // Here a class name is passed with the list to app.config3.AppDataBinderMapper.add instead
        // of a mapper being constructed in place.
        app.config3.AppDataBinderMapper.add(result, "app.ad.provider.media.image.AdImageProvider");
        result.add(new app.binding.extra.BasicBindingMapper());
        result.add(new app.core.feature.binding.ToastDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.ui.DataBinderMapperImpl");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.layout.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.dialog.AppDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.data.AppDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.lottery.databinding.LotteryDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.viewbinding.ViewBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.config.AppDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.view.ViewBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.player.PlayerBinderMapper");
        result.add(new app.scratch.provider.ScratchProvider());
        app.config3.AppDataBinderMapper.add(result, "app.wallpaper.binding.WallpaperDataBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.modules.common.changebg.DataBinderMapperImpl");
        result.add(new app.pagecache.BindingMapper());
        result.add(new app.binding.generated.AppBindingMapper());
        result.add(new app.ad.template.TemplateViewFactory());
        result.add(new app.autosize.BindingFactory());
        result.add(new app.dp.impl.NewsDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.widgets.image.ImageItemBinder");
        app.config3.AppDataBinderMapper.add(result, "app.widgets.text.TextItemBinder");
        result.add(new app.ad.databinding.mapper.AdDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.widgets.pages.PagesDataBinderMapper");
        result.add(new app.quavilor.binding.QuavilorDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.widgets.request.core.RequestBinder");
        app.config3.AppDataBinderMapper.add(result, "app.widgets.layout.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.widgets.divider.DividerDataBinderMapper");
        result.add(new app.ads.binder.NativeAdBinder());
        app.config3.AppDataBinderMapper.add(result, "app.widgets.extras.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.calendar.databinding.CalendarDataBinderMapper");
        result.add(new app.draw.binding.DrawBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.main.feature.layout.LayoutDataBinderMapper");
        result.add(new app.ui.tabs.TabViewFactory());
        result.add(new app.intent.util.WebDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "extra.binding.LayoutDataBinderMapper");
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read, and so does a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutIdLookup here runs its static block on first use, so the name table is
        // built only when a tag is first looked up.
        Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.layout_binding_three gives code 3, while a layout id from another
        // module gives 0 and the method ends at the final return null.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is required because each code below compares it with an expected value;
            // without this check a missing tag would only be reported as a mismatch.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 186));
            }
            if (localizedLayoutId == 1) {
                // The decoded string is the receiver of equals, so the comparison runs against the
                // tag object as it is.
                if (StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                    return new app.main.core.databinding.impl.BindingOne(bindingComponent, view);
                }
                // A known layout whose tag differs from the expected text throws, and the message
                // ends with the tag that was actually found.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 171) + tag);
            }
            if (localizedLayoutId == 2) {
                // Code 2 builds BindingTwo only when the tag equals this decoded text.
                if (TextDecoder.decode(new byte[]{}, 158).equals(tag)) {
                    return new app.main.core.databinding.impl.BindingTwo(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 214) + tag);
            }
            if (localizedLayoutId == 3) {
                // Code 3 builds BindingThree only when the tag equals this decoded text.
                if (StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                    return new app.main.core.databinding.impl.BindingThree(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 102) + tag);
            }
            if (localizedLayoutId == 4) {
                // Code 4 builds BindingFour only when the tag equals this decoded text.
                if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                    return new app.main.core.databinding.impl.BindingFour(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 227) + tag);
            }
            if (localizedLayoutId == 5) {
                // Code 5 builds BindingFive only when the tag equals this decoded text.
                if (TextDecoder.decode(new byte[]{}, 99).equals(tag)) {
                    return new app.main.core.databinding.impl.BindingFive(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 170) + tag);
            }
        }
        return null;
    }

    /**
     * Holds the reverse table from tag strings to layout ids, which getLayoutId reads.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            // The capacity of 5 matches the five names put below.
            layoutIdsByName = new HashMap<String, Integer>(5);
            // Each key is produced by a decoder call and each value is a layout id; these ids are
            // the same keys used in layoutTypes.
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 62), 2131558437);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 111), R.layout.layout_binding_two);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 106), R.layout.layout_binding_three);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 200), R.layout.layout_binding_four);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 227), R.layout.layout_binding_five);
        }
    }
}
