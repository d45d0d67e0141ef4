/*
 * Builds a binding holder from a layout id and its root view. tabTypes maps the two supported
 * layout ids to kinds 1 and 2, the view's tag must equal the string expected for that kind, and a
 * TabHomeHolder or TabItemHolder is then built from the component and view. TabIdMap goes the
 * other way, from a tag string to a layout id. The first override lists seven further androidx
 * DataBinderMapper instances, and the multi-view override never builds a holder.
 */
package app.ui.tabs;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;
import o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo;

import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.ad.template.TemplateViewFactory;
import app.autosize.BindingFactory;
import app.image.request.AdTextProvider;
import app.image.request.provider.image.AdImageProvider;
import app.ui.tabs.databinding.TabHomeHolder;
import app.ui.tabs.databinding.TabItemHolder;
import app.core.util.text.codec.StringDecoder;
import app.core.util.text.codec.StringDecoder2;

public class TabViewFactory extends oo0o0oOO {
    // Layout id -> binding type handled by this mapper
    public static final SparseIntArray tabTypes = new SparseIntArray(2);

    static {
        // Kind 1 selects the home holder and kind 2 the item holder in ooOOooo; SparseIntArray.get
        // returns 0 for a missing key, so 0 marks a layout this class does not handle.
        tabTypes.put(LayoutIds.kits__layout_tab_home, 1);
        tabTypes.put(LayoutIds.kits_item_tab, 2);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        ArrayList<androidx.databinding.DataBinderMapper> bindingBinderMapperArrayList = new ArrayList<>(7);
        bindingBinderMapperArrayList.add(new o0oOOOoo());
        bindingBinderMapperArrayList.add(new AdTextProvider());
        bindingBinderMapperArrayList.add(new AdImageProvider());
        bindingBinderMapperArrayList.add(new TemplateViewFactory());
        bindingBinderMapperArrayList.add(new BindingFactory());
        bindingBinderMapperArrayList.add(new LayoutDataBinderMapper());
        bindingBinderMapperArrayList.add(new WebDataBinderMapper());
        return bindingBinderMapperArrayList;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
        // Layouts outside tabTypes skip the block and return null without touching the tag.
        int localizedLayoutId = tabTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag is rejected before its kind is checked.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 40));
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match exactly, or IllegalArgumentException is thrown with the
                    // offending tag appended to the message.
                    if (!StringDecoder2.decode(new byte[]{}, 181).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 25) + tag);
                    }
                    return new TabHomeHolder(component, view);
                }

                case 2: {
                    if (!StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 86) + tag);
                    }
                    return new TabItemHolder(component, view);
                }
            }
        }
        return null;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // A null tag and an unknown tag both yield 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TabIdMap.tabNames.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
        // Every non-throwing path returns null; it throws only when the layout is handled and the
        // first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        } else if (TabViewFactory.tabTypes.get(layoutId) <= 0) {
            return null;
        } else if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 7));
        } else {
            return null;
        }
    }

    public static class TabIdMap {
        public static final HashMap<String, Integer> tabNames = new HashMap<>(2);

        static {
            // Both keys map to the same two layout ids that tabTypes holds, so any id found here
            // is one ooOOooo handles.
            tabNames.put(StringDecoder.decode(new byte[]{}, 55), LayoutIds.kits__layout_tab_home);
            tabNames.put(StringDecoder2.decode(new byte[]{}, 118), LayoutIds.kits_item_tab);
        }
    }
}
