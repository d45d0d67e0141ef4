/*
 * Maps one registered layout id to a binding and a tag string back to that layout id, and lists
 * mapper instances from other modules. tagLayoutTypes gives AdLayouts.data__hard_code_ad the type
 * 1. ooOOooo uses that type to check the root view's tag before it builds a HardCodeAdBindingImpl.
 * oo0o0oOO goes the other way, from a tag string through LayoutIds to the layout id. o0oOOOoo
 * gathers further mappers, some constructed directly and the rest loaded by class name.
 */
package app.ad.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.util.text.codec.decode.StringDecoder;
import app.util.text.codec.decode.StringDecoder2;

public class AdDataBinderMapper extends oo0o0oOO {

    public static final SparseIntArray tagLayoutTypes;
    private static final int TYPE_DATA_AD_CONTAINER = 1;

    static {
        tagLayoutTypes = new SparseIntArray(1);
        tagLayoutTypes.put(AdLayouts.data__hard_code_ad, TYPE_DATA_AD_CONTAINER);
    }

    @Override
    public List<oo0o0oOO> o0oOOOoo() {
        // Three entries are constructed directly and thirteen are loaded by name, so the list ends
        // with between 3 and 16 mappers, in the order written.
        ArrayList<oo0o0oOO> result = new ArrayList<oo0o0oOO>(16);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        add(result, "app.content.core.ContentDataBinderMapper");
        add(result, "app.image.request.view.text.ImageTextDataBinderMapper");
        add(result, "app.image.request.view.picture.AdImageProvider");
        add(result, "app.image.request.cache.ImageCacheDataBinderMapper");
        result.add(new app.draw.binding.DrawBinderMapper());
        add(result, "app.draw.core.widget.DrawWidgetDataBinderMapper");
        result.add(new app.ad.template.TemplateViewFactory());
        add(result, "app.ad.common.CommonAdDataBinderMapper");
        add(result, "app.ad.media.ImageItemBinder");
        add(result, "app.ad.widget.AdWidgetDataBinderMapper");
        add(result, "app.ad.divider.DividerDataBinderMapper");
        add(result, "app.web.core.page.WebPageDataBinderMapper");
        add(result, "app.web.ui.tabs.WebTabsDataBinderMapper");
        add(result, "app.web.ui.list.WebListDataBinderMapper");
        add(result, "app.web.ui.detail.WebDetailDataBinderMapper");

        return result;

    }

    /** Adds a module's mapper by name: one whose files are not in the build yet is left out. */
    private static void add(List<oo0o0oOO> result, String name) {
        try {
            // A class that cannot be found, has no no-argument constructor, throws while
            // constructing, or is not an oo0o0oOO is skipped without an error.
            result.add((oo0o0oOO) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            // not built
        }
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 mapperComponent,
                                  View[] views, int layoutId) {
        // The do-while(false) lets each break jump straight to the return null.
        do {
            if (views == null || views.length == 0)
                break;

            // SparseIntArray.get returns 0 for an unregistered id, so the check at the next line
            // rejects it.
            int tagId = tagLayoutTypes.get(layoutId);
            if (tagId <= 0)
                break;
            // A registered layout whose first view has no tag throws; otherwise no binding is
            // built for a view array.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 220));
            }
        } while (false);
        return null;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 mapperComponent,
                                 View view, int layoutId) {
        o00OO0oo_2 ret = null;
        do {
            // Unknown layout ids give 0 and fall through to return null.
            int tagId = tagLayoutTypes.get(layoutId);
            if (tagId <= 0)
                break;
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 119));
            }
            switch (tagId) {
                case 1:
                    // The tag must equal the decoded string exactly; any other tag throws, with
                    // the tag appended to the message.
                    if (!StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 148) + tag);
                    }
                    ret = new app.ad.databinding.impl.HardCodeAdBindingImpl(mapperComponent, view);
                    break;
            }
        } while (false);
        return ret;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIds.layoutIdMap.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    /**
     * Nested so that its map is built only the first time LayoutIds is used, on the first oo0o0oOO
     * call with a non-null tag.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            layoutIdMap = new HashMap<String, Integer>(1);
            layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 248), AdLayouts.data__hard_code_ad);
        }
    }
}
