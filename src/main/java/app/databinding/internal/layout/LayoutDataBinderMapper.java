/*
 * Turns inflated layout roots into typed binding objects for four console layouts. The layoutIds
 * table maps a layout id to a case number from 1 to 4. ooOOooo then checks the root view's tag
 * against the decoded string expected for that case and builds the matching binding class.
 * LayoutNameLookup maps the other way, from a tag name to a layout id, and o0oOOOoo returns six
 * further mapper objects. Both tables are filled once in static initializers and are only read
 * afterwards.
 */
package app.databinding.internal.layout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingFactory;
import app.ad.template.TemplateViewFactory;
import app.databinding.internal.layout.base.ConsoleBinding;
import app.databinding.internal.layout.base.ConsoleItemBinding;
import app.databinding.internal.layout.base.ConsoleLayoutBinding;
import app.databinding.internal.layout.base.ConsoleListBinding;
import app.intent.util.WebDataBinderMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.util.text.codec.strings.StringCipher;
import app.util.text.codec.strings.StringDecoder;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

public class LayoutDataBinderMapper extends oo0o0oOO {

    // layout resource id -> index of the binding class created for it
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
        // lookups below treat 0 as a layout this class does not handle.
        layoutIds.put(FontScaleHelper.nqdt_layout_console, 1);
        layoutIds.put(FontScaleHelper.ppp_item_console,2);
        layoutIds.put(FontScaleHelper.ppp_layout_console,3);
        layoutIds.put(FontScaleHelper.ppp_layout_console_list,4);
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty view array goes straight to the null return; otherwise only views[0] is
        // checked for a tag, and only for layouts in the table.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    //xml文件中没有tag的产生错误
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 131));
                }

            }
        }

        return null;
    }

    @Override
    public List<oo0o0oOO> o0oOOOoo() {
        // Six mapper instances in a fixed order, each created afresh on every call.
        ArrayList result = new ArrayList(6);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // A null tag and an unknown tag both give 0, the same value SparseIntArray gives for a
        // missing key, so 0 is the only not-found result.
        if (tag == null) {
            return 0;
        }
        // tmpVal is checked before it is returned, because unboxing a null Integer would throw
        // NullPointerException.
        Integer tmpVal = LayoutNameLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
        // Layouts outside the table give 0, and the method returns null without reading the view's
        // tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                //xml文件中没有tag的产生错误
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 250));
            }
            // Each case accepts exactly one decoded tag string and passes component and view to
            // its binding's constructor. Any other tag throws IllegalArgumentException with the
            // tag appended, so a mismatched view never gets the wrong binding type. For example, a
            // layoutId mapped to 2 yields ConsoleItemBinding only when the tag equals what
            // StringCipher.decode returns for 245.
            switch (localizedLayoutId) {
                case 1: {
                    if (StringCipher.decode(new byte[]{}, 229).equals(tag)) {
                        return new ConsoleBinding(component, view );
                    }
                    throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 113) + tag);
                }
                case 2: {
                    if (StringCipher.decode(new byte[]{}, 245).equals(tag)) {
                        return new ConsoleItemBinding(component, view );
                    }
                    throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 50) + tag);
                }
                case 3: {
                    if (StringCipher.decode(new byte[]{}, 32).equals(tag)) {
                        return new ConsoleLayoutBinding(component, view );
                    }
                    throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, 70) + tag);
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
                        return new ConsoleListBinding(component, view );
                    }
                    throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 148) + tag);
                }
            }
        }
        // Reached only for layouts outside the table, since cases 1 to 4 cover every stored value
        // and each case either returns or throws.
        return null;
    }

    // layout tag name -> layout resource id
    public static class LayoutNameLookup {

        /**
         * The static block below puts four names here, one for each entry in layoutIds, and
         * oo0o0oOO reads them.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(4);
        static {
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 48), FontScaleHelper.nqdt_layout_console);
            layoutIdByName.put(StringCipher.decode(new byte[]{}, 222), FontScaleHelper.ppp_item_console);
            layoutIdByName.put(StringCipher.decode(new byte[]{}, 235), FontScaleHelper.ppp_layout_console);
            layoutIdByName.put(StringCipher.decode(new byte[]{}, 214), FontScaleHelper.ppp_layout_console_list);
        }
    }
}
