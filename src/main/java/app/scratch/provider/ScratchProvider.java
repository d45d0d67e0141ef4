package app.scratch.provider;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;

import app.scratch.core.mapper.AppDataBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder2;

public class ScratchProvider extends o0ooo.o00OO.oo0o0oOO {

    // Maps a layout id to the kind of binding created for it
    public static final SparseIntArray viewTypes;

    static {
        viewTypes = new SparseIntArray(2);
        viewTypes.put(LazyValue.game_scratch_fragment_mirorio, 1);
        viewTypes.put(LazyValue.scratch_layout_mirorio, 2);
    }

    @Override
    public o00OO0oo_2 o000000O(
            o0ooo.o00OO.o0ooo_2 bindingComponent, View[] views, int layoutId) {
        final int baseId = (views == null || views.length == 0
                ? 0
                : viewTypes.get(layoutId));
        if (baseId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(ByteStringDecoder2.decode(new byte[]{}, 2));
        }
        return null;
    }

    @Override
    public List<o0ooo.o00OO.oo0o0oOO> o0oOOOoo() {
        List<o0ooo.o00OO.oo0o0oOO> result = new ArrayList<>(16);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new app.content.binding.ContentDataBinderMapper());
        result.add(new app.image.request.AdTextProvider());
        result.add(new app.ad.render.view.image.AdImageProvider());
        result.add(new app.binding.extra.BasicBindingMapper());
        result.add(new app.scratch.core.dialog.AppDataBinderMapper());
        result.add(new app.scratch.core.feature.FeatureBinderTwo());
        result.add(new AppDataBinderMapper());
        result.add(new app.binding.generated.AppBindingMapper());
        result.add(new app.ad.template.TemplateViewFactory());
        result.add(new app.autosize.BindingFactory());
        result.add(new app.binding.mapper3.LayoutBinderMapper());
        result.add(new app.draw.binding.DrawBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new app.ui.tabs.TabViewFactory());
        result.add(new app.intent.util.WebDataBinderMapper());

        return result;
    }

    @Override
    public int oo0o0oOO(String cacheKey) {
        if (cacheKey == null) {
            return 0;
        }
        Integer tmpVal = TagTypes.tagTypes.get(cacheKey);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo.o00OO.o0ooo_2 bindingComponent,
                              View view, int layoutId) {
        int baseId = viewTypes.get(layoutId);
        if (baseId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(ByteStringDecoder2.decode(new byte[]{}, 249));
        }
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
        return null;
    }

    public static class TagTypes {
        // Maps a view tag key to its layout id
        public static final HashMap<String, Integer> tagTypes = new HashMap<>(2);

        static {

            tagTypes.put(ByteStringDecoder.decode(new byte[]{}, 254), LazyValue.game_scratch_fragment_mirorio);
            tagTypes.put(ByteStringDecoder2.decode(new byte[]{}, 161), LazyValue.scratch_layout_mirorio);
        }
    }
}
