/*
 * Maps this module's data-binding layouts to their binding classes and lists further mappers. A
 * layout resource id is first turned into a small index through LAYOUT_IDS. ooOOooo then checks
 * the root view's tag and builds the matching binding class, or returns null for an unknown id.
 * oo0o0oOO goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * o0oOOOoo returns the list of further mappers, and both tables are filled by static initialisers
 * before they are read.
 */
package app.changebg.ui2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;
import app.content.binding.ContentDataBinderMapper;
import app.image.request.AdTextProvider;
import app.image.request.provider.image.AdImageProvider;
import app.binding.extra.BasicBindingMapper;
import app.binding.core.layout.LayoutBinderMapper;
import app.pagecache.BindingMapper;
import app.binding.generated.AppBindingMapper;
import app.dialog.common.binding.AppDataBinderMapper;
import app.ad.template.TemplateViewFactory;
import app.autosize.BindingFactory;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.changebg.binding.ChangeBgFolderBinding;
import app.changebg.binding.ChangeBgPhotoListBinding;
import app.changebg.binding.ChangeBgShowPagerBinding;
import app.changebg.binding.ChangeBgThumbnailBinding;
import app.changebg.binding.ShareDialogBinding;
import app.changebg.binding.RecycleViewItemBinding;
import app.changebg.binding.AdItemBinding;
import app.changebg.binding.EditImageBinding;
import app.changebg.binding.ButtonsBinding;
import app.changebg.binding.EditAdBinding;
import app.changebg.binding.TestFragmentBinding;
import app.util.text.secure.strings.StringDecoder;
import app.util.text.secure.strings.StringDecoder2;

/**
 * Subclass of oo0o0oOO with no instance fields, so every method depends only on its arguments and
 * the two static tables.
 */
public class DataBinderMapperImpl extends oo0o0oOO {
    // Layout resource id -> index used by the binding switch below.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        LAYOUT_IDS.put(R.layout.change_bg_activity_edit, 1);
        LAYOUT_IDS.put(R.layout.change_bg_activity_main, 2);
        LAYOUT_IDS.put(R.layout.change_bg_dialog_share, 3);
        LAYOUT_IDS.put(R.layout.change_bg_fragment_gallery, 4);
        LAYOUT_IDS.put(R.layout.change_bg_fragment_model_show, 5);
        LAYOUT_IDS.put(R.layout.change_bg_fragment_tab, 6);
        LAYOUT_IDS.put(R.layout.change_bg_gallery_render_banner_native, 7);
        LAYOUT_IDS.put(R.layout.change_bg_layout_edit_image_part1, 8);
        LAYOUT_IDS.put(R.layout.change_bg_layout_edit_image_part2, 9);
        LAYOUT_IDS.put(R.layout.change_bg_layout_edit_image_part3, 10);
        LAYOUT_IDS.put(R.layout.change_bg_thumbnail_fragment, 11);
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
        // The index stays 0 for a null or empty views array, and then no tag check is done at all.
        int localizedLayoutId = 0;
        if (!(views == null || views.length == 0)) {
            // Only the first view is inspected; an id not in LAYOUT_IDS gives 0 here, so the tag
            // check below is skipped.
            localizedLayoutId = LAYOUT_IDS.get(layoutId);
            // A known layout whose first view carries no tag is rejected with a RuntimeException
            // instead of being bound.
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 92));
            }
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // Capacity 17 equals the fourteen mappers constructed directly below plus the three passed
        // to the helper by class name.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(17);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new ContentDataBinderMapper());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new BasicBindingMapper());
        result.add(new LayoutBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new app.binding.mapper.AppDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new AppBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        // These three entries go through app.config3.AppDataBinderMapper.add with a fully
        // qualified class name instead of a constructor call, so this class holds no compile-time
        // reference to those types.
        app.config3.AppDataBinderMapper.add(result, "app.binding.mapper3.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.draw.binding.DrawBinderMapper");
        result.add(new LayoutDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.ui.tabs.TabViewFactory");
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // Example: a tag that is a key in NAME_TO_ID returns the R.layout id stored beside it; any
        // other string falls through to 0 below.
        Integer tmpVal = InnerLayoutIdLookup.NAME_TO_ID.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int localizedLayoutId) {
        // Example: R.layout.change_bg_dialog_share maps to index 3, so the view is bound with
        // ShareDialogBinding if its tag matches. An id absent from LAYOUT_IDS gives 0, skips the
        // switch and returns null.
        int tmpVal = LAYOUT_IDS.get(localizedLayoutId);
        if (tmpVal > 0) {
            Object tag = view.getTag();
            // Every layout known to this mapper must carry a tag on the view passed in; without
            // one the expected layout cannot be confirmed, so binding stops here.
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 39));
            }
            // Each case compares a fixed expected string with the tag through String.equals, so a
            // tag that is not a String never matches. A mismatch throws IllegalArgumentException
            // whose message ends with the actual tag, which helps spot a layout inflated under the
            // wrong id.
            switch (tmpVal) {
                case 1:
                    if (StringDecoder2.decode(new byte[]{}, 44).equals(tag)) {
                        return new EditImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 13) + tag);
                case 2:
                    if (StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        return new ChangeBgFolderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 95) + tag);
                case 3:
                    if (StringDecoder2.decode(new byte[]{}, 158).equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 45) + tag);
                case 4:
                    if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                        return new ChangeBgPhotoListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 236) + tag);
                case 5:
                    if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new ChangeBgShowPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 92) + tag);
                case 6:
                    if (StringDecoder2.decode(new byte[]{}, 244).equals(tag)) {
                        return new RecycleViewItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 163) + tag);
                case 7:
                    if (StringDecoder2.decode(new byte[]{}, 227).equals(tag)) {
                        return new AdItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 60) + tag);
                case 8:
                    if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                        return new ChangeBgThumbnailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 123) + tag);
                case 9:
                    if (StringDecoder2.decode(new byte[]{}, 93).equals(tag)) {
                        return new ButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 26) + tag);
                case 10:
                    if (StringDecoder2.decode(new byte[]{}, 27).equals(tag)) {
                        return new EditAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 147) + tag);
                case 11:
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new TestFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 71) + tag);
            }
        }
        // Reached only when the layout id is missing from LAYOUT_IDS, since each of the eleven
        // cases either returns a binding or throws.
        return null;
    }

    /**
     * Maps tag strings to layout resource ids for oo0o0oOO and covers the same eleven layouts as
     * LAYOUT_IDS. As a static nested class, its initialiser runs on its first use, not when the
     * outer class loads.
     */
    public static class InnerLayoutIdLookup {
        // Layout tag name -> layout resource id.
        public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(11);

        static {
            // Keys come from decode calls made once during class initialisation; if two calls
            // produced the same string, the later put would replace the earlier layout id.
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 106), Integer.valueOf(R.layout.change_bg_activity_edit));
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 230), Integer.valueOf(R.layout.change_bg_activity_main));
            NAME_TO_ID.put(StringDecoder2.decode(new byte[]{}, 180), Integer.valueOf(R.layout.change_bg_dialog_share));
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 215), Integer.valueOf(R.layout.change_bg_fragment_gallery));
            NAME_TO_ID.put(StringDecoder2.decode(new byte[]{}, 123), Integer.valueOf(R.layout.change_bg_fragment_model_show));
            NAME_TO_ID.put(StringDecoder2.decode(new byte[]{}, 227), Integer.valueOf(R.layout.change_bg_fragment_tab));
            NAME_TO_ID.put(StringDecoder2.decode(new byte[]{}, 155), Integer.valueOf(R.layout.change_bg_gallery_render_banner_native));
            NAME_TO_ID.put(StringDecoder2.decode(new byte[]{}, 182), Integer.valueOf(R.layout.change_bg_layout_edit_image_part1));
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 220), Integer.valueOf(R.layout.change_bg_layout_edit_image_part2));
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 94), Integer.valueOf(R.layout.change_bg_layout_edit_image_part3));
            NAME_TO_ID.put(StringDecoder.decode(new byte[]{}, 58), Integer.valueOf(R.layout.change_bg_thumbnail_fragment));
        }
    }
}
