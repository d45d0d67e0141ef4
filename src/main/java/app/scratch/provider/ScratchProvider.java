/*
 * Creates data-binding objects for two scratch layouts and lists further binding mappers loaded by
 * class name. The static viewTypes table turns a layout id into a kind of 1 or 2. The single-view
 * factory uses that kind to check the root view's tag against an expected decoded string and build
 * the matching binding. TagTypes goes the other way, from a tag key to a layout id.
 */
package app.scratch.provider;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;

import com.app.game.scratch.LazyValue;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder2;

public class ScratchProvider extends o0ooo.o00OO.oo0o0oOO {

    // Maps a layout id to the kind of binding created for it
    public static final SparseIntArray viewTypes;

    static {
        // Capacity 2 fits the two entries; SparseIntArray.get returns 0 for absent ids, which
        // every caller here treats as an unknown layout.
        viewTypes = new SparseIntArray(2);
        viewTypes.put(LazyValue.game_scratch_fragment_mirorio, 1);
        viewTypes.put(LazyValue.scratch_layout_mirorio, 2);
    }

    @Override
    public o00OO0oo_2 o000000O(
            o0ooo.o00OO.o0ooo_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives 0, so views[0] below is read only when at least one view
        // exists.
        final int baseId = (views == null || views.length == 0
                ? 0
                : viewTypes.get(layoutId));
        // A known layout whose first view carries no tag is rejected before any binding is chosen.
        if (baseId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(ByteStringDecoder2.decode(new byte[]{}, 2));
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // Capacity 16 fits the sixteen names; mappers keep the order they are added in, and any
        // that fail to load are dropped, so the list may be shorter.
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(16);
        add(result, "o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo");
        add(result, "app.content.binding.ContentDataBinderMapper");
        add(result, "app.image.request.AdTextProvider");
        add(result, "app.ad.render.view.image.AdImageProvider");
        add(result, "app.binding.extra.BasicBindingMapper");
        add(result, "app.scratch.core.dialog.AppDataBinderMapper");
        add(result, "app.scratch.core.feature.FeatureBinderTwo");
        add(result, "app.scratch.core.mapper.AppDataBinderMapper");
        add(result, "app.binding.generated.AppBindingMapper");
        add(result, "app.ad.template.TemplateViewFactory");
        add(result, "app.autosize.BindingFactory");
        add(result, "app.binding.mapper3.LayoutBinderMapper");
        add(result, "app.draw.binding.DrawBinderMapper");
        add(result, "app.databinding.internal.layout.LayoutDataBinderMapper");
        add(result, "app.ui.tabs.TabViewFactory");
        add(result, "app.intent.util.WebDataBinderMapper");

        return result;
    }

    /** Adds a module's mapper by name: one whose files are not in the build yet is left out. */
    private static void add(List<androidx.databinding.DataBinderMapper> result, String name) {
        try {
            // Needs a no-argument constructor; a missing or inaccessible one throws a
            // ReflectiveOperationException, and a class that is not a DataBinderMapper throws
            // ClassCastException, both swallowed.
            result.add((androidx.databinding.DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            // not built
        }
    }

    @Override
    public int oo0o0oOO(String cacheKey) {
        // A null key returns 0, the same result as a key missing from the map.
        if (cacheKey == null) {
            return 0;
        }
        Integer tmpVal = TagTypes.tagTypes.get(cacheKey);
        // Unboxing only a non-null value avoids a NullPointerException for unknown keys.
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo.o00OO.o0ooo_2 bindingComponent,
                              View view, int layoutId) {
        // Layout ids absent from viewTypes give 0 and so a null result.
        int baseId = viewTypes.get(layoutId);
        if (baseId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(ByteStringDecoder2.decode(new byte[]{}, 249));
        }
        // For example, scratch_layout_mirorio gives kind 2, so the tag must equal the decoded
        // string or an IllegalArgumentException carrying the tag is thrown.
        switch (baseId) {
            case 1: {
                if (ByteStringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                    return new app.scratch.binding.ScratchLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 97) + tag);
            }
            case 2: {
                if (ByteStringDecoder2.decode(new byte[]{}, 69).equals(tag)) {
                    return new app.scratch.binding.ScratchContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ByteStringDecoder2.decode(new byte[]{}, 82) + tag);
            }
        }
        // Reached only for a kind other than 1 or 2.
        return null;
    }

    public static class TagTypes {
        // Maps a view tag key to its layout id
        public static final HashMap<String, Integer> tagTypes = new HashMap<>(2);

        static {

            // Keys are decoded once at class load and map to the same two layout ids that
            // viewTypes holds.
            tagTypes.put(ByteStringDecoder.decode(new byte[]{}, 254), LazyValue.game_scratch_fragment_mirorio);
            tagTypes.put(ByteStringDecoder2.decode(new byte[]{}, 161), LazyValue.scratch_layout_mirorio);
        }
    }
}
