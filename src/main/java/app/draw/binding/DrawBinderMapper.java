/*
 * Resolves layout ids and tag names to bindings for one layout, Layouts.layout_h5_draw_ep.
 * layoutIds turns that resource id into LAYOUT_H5_DRAW_EP, and ooOOooo uses the constant to build
 * a DrawBindingImpl once the root view's tag matches. oo0o0oOO maps a tag name back to a resource
 * id through LayoutIdLookup, and o0oOOOoo supplies seven further mappers.
 */
package app.draw.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;

public class DrawBinderMapper extends o0ooo.o00OO.oo0o0oOO {

    private static final int LAYOUT_H5_DRAW_EP = 1;

    /**
     * SparseIntArray.get returns 0 for a missing key, so a result above 0 means the layout is
     * handled here.
     */
    public static final SparseIntArray layoutIds
            = new SparseIntArray(1);

    static {
        layoutIds.put(Layouts.layout_h5_draw_ep,
                LAYOUT_H5_DRAW_EP);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // Builds a new list on each call; the capacity of 7 matches the seven entries added.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new app.image.request.AdTextProvider());
        result.add(new app.image.request.provider.image.AdImageProvider());
        result.add(new app.ad.template.TemplateViewFactory());
        result.add(new app.autosize.BindingFactory());
        result.add(new LayoutDataBinderMapper());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
        // Returns null before views[0] is read when there are no views.
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(app.core.util.text.codec.TextDecoder.decode(new byte[]{},185));
            }
        }
        // Even for the known layout with a non-null tag, this multi-view path yields null.
        return null;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.core.util.text.codec.StringDecoder.decode(new byte[]{},141));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_H5_DRAW_EP: {
                    // Only an exact match of the tag builds the binding; any other tag throws with
                    // the tag appended to the message.
                    if (app.core.util.text.codec.StringDecoder.decode(new byte[]{},244).equals(tag)) {
                        return new app.draw.binding.base.DrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.core.util.text.codec.StringDecoder.decode(new byte[]{},172) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // A null tag and an unknown name both give 0, the same "not found" value that layoutIds
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

        static {
            layoutIdsByName.put(app.core.util.text.codec.StringDecoder.decode(new byte[]{},144), Layouts.layout_h5_draw_ep);
        }
    }
}
