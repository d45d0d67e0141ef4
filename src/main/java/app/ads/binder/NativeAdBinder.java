/*
 * Checks that views bound to certain layouts carry a root tag, lists the other oo0o0oOO instances
 * this one brings in, and maps layout tag names to ids. Both lookups live in static tables that
 * start empty here, so every method reads whatever other code has put into them.
 */
package app.ads.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.autosize.BindingFactory;
import app.ad.template.TemplateViewFactory;
import app.common.text.codec.impl.StringDecoder2;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.binding.extra.BasicBindingMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;

public class NativeAdBinder extends oo0o0oOO {

    // Layout ids by layout tag name
    public static class IdLookup { public static final HashMap<String, Integer> ids = new HashMap<>(0); }
    // Layouts whose root view must carry a tag
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so only layouts stored with a positive
        // value are checked; every other id goes straight to null.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException( StringDecoder2.decode(new byte[]{  }, 201) );
            }
        }
        return null;
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
        // Leaving on a null or empty array keeps views[0] below from throwing.
        if (views == null || views.length == 0)
            return null;

        if (tagRequiredIds.get(layoutId) > 0) {
            // Only the first view's tag is checked; later views in the array are never inspected.
            if (views[0].getTag() == null) {
                throw new RuntimeException( StringDecoder2.decode(new byte[]{  }, 242) );
            }
        }
        return null;
    }

    @Override
    public List<oo0o0oOO> o0oOOOoo() {
        // The capacity of 8 matches the eight entries added below, and the returned list keeps
        // this order.
        ArrayList result = new ArrayList(8);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new BasicBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        result.add(new LayoutDataBinderMapper());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int oo0o0oOO(String name) {
        if (name == null) {
            return 0;
        }
        Integer id = IdLookup.ids.get(name);
        // An unknown name gives 0, the same as a null name; the null check also avoids unboxing a
        // missing Integer, which would throw.
        return id == null ? 0 : id;
    }
}
