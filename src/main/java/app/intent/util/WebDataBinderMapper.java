/*
 * Turns layout resource ids into view-binding objects. The layoutIds table maps each of four
 * layout ids to a case number from 1 to 4. ooOOooo switches on that number, checks the view's tag
 * against the string expected for that case, and builds the matching binding implementation.
 * oo0o0oOO goes the other way and maps a tag string to a layout id through LayoutIdLookup.
 * o0oOOOoo supplies three further oo0o0oOO instances.
 */
package app.intent.util;

import android.util.SparseIntArray;
import android.view.View;

import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.util.text.crypto.decoder.StringDecoder;
import app.util.text.crypto.decoder.StringDecoder2;
import app.web.databinding.EmbedWebBindingImpl;
import app.web.databinding.ToolbarWebBindingImpl;
import app.web.databinding.WebFrameLayoutBindingImpl;
import app.web.databinding.WebLayoutBindingImpl;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;
import o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebDataBinderMapper extends oo0o0oOO {
    /**
     * A SparseIntArray returns 0 for an absent key, so any layout id not put here reads as 0, and
     * both binding methods treat that as not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(LayoutIds.pi__activity_toolbar_web, 1);
        layoutIds.put(LayoutIds.pi__layout_web, 2);
        layoutIds.put(LayoutIds.pi__layout_web_embed, 3);
        layoutIds.put(LayoutIds.pi__layout_web_toolbar, 4);
    }

    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 dataBindingComponent, View[] viewArr, int i) {
        // This throws only when the array is non-empty, the layout is mapped and the first view
        // has no tag; in every other case null is returned.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException(StringDecoder2.decode(new byte[0], 225));
        }
        return null;
    }

    @Override
    public List<oo0o0oOO> o0oOOOoo() {
        // Returns three instances in a fixed order; the list is built fresh on each call.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new o0oOOOoo());
        arrayList.add(new AdTextProvider());
        arrayList.add(new AdImageProvider());
        return arrayList;
    }

    @Override
    public int oo0o0oOO(String str) {
        Integer num;
        // The null check comes first, so the map lookup runs only for a non-null string. Null and
        // unknown strings both give 0.
        if (str == null || (num = LayoutIdLookup.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 dataBindingComponent, View view, int i) {
        // For example, pi__layout_web reads as 2 here, which selects WebLayoutBindingImpl when the
        // tag matches. An unmapped id reads as 0 and returns null before the tag is read.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A mapped layout whose root view has no tag cannot be matched to a binding, so it
            // fails here.
            throw new RuntimeException(StringDecoder.decode(new byte[0], 19));
        }
        // Each case accepts only its own tag string. A mismatched tag throws with the tag appended
        // to the message, and a number outside 1 to 4 returns null.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return null;
                    }
                    if (StringDecoder.decode(new byte[0], 93).equals(tag)) {
                        return new ToolbarWebBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[0], 228) + tag);
                } else if (StringDecoder.decode(new byte[0], 217).equals(tag)) {
                    return new EmbedWebBindingImpl(dataBindingComponent, view);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[0], 219) + tag);
                }
            } else if (StringDecoder2.decode(new byte[0], 116).equals(tag)) {
                return new WebLayoutBindingImpl(dataBindingComponent, view);
            } else {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[0], 66) + tag);
            }
        } else if (StringDecoder.decode(new byte[0], 35).equals(tag)) {
            return new WebFrameLayoutBindingImpl(dataBindingComponent, view);
        } else {
            throw new IllegalArgumentException(StringDecoder2.decode(new byte[0], 142) + tag);
        }
    }

    /**
     * Maps each tag string to its layout id. The keys are decoded once, when the class is
     * initialised.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(4);
            // The field is assigned before the puts, so every entry goes into the same map.
            layoutIdsByTag = hashMap;
            hashMap.put(StringDecoder.decode(new byte[0], 242), Integer.valueOf(LayoutIds.pi__activity_toolbar_web));
            layoutIdsByTag.put(StringDecoder.decode(new byte[0], 200), Integer.valueOf(LayoutIds.pi__layout_web));
            layoutIdsByTag.put(StringDecoder.decode(new byte[0], 121), Integer.valueOf(LayoutIds.pi__layout_web_embed));
            layoutIdsByTag.put(StringDecoder.decode(new byte[0], 72), Integer.valueOf(LayoutIds.pi__layout_web_toolbar));
        }
    }
}
