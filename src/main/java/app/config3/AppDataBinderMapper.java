/*
 * Maps the photo module's seven layouts to their binding classes for Android data binding.
 * layoutIds turns a layout resource id into a case number from 1 to 7, and ooOOooo uses that
 * number to choose a binding constructor once the view's tag matches an expected string. oo0o0oOO
 * goes the other way, from a tag string to a layout id, through TagMap. o0oOOOoo returns the list
 * of further mappers; some are built directly and some by class name through add, which skips any
 * that fail to load. o000000O, for several root views, never returns a binding: it returns null or
 * throws.
 */
package app.config3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import module.photo.databinding.PhotoListBinding;

/**
 * 代表一个Module的DataBinder映射组件
 */
public class AppDataBinderMapper extends oo0o0oOO {

    /**
     * SparseIntArray.get returns 0 for a missing key, so any layout id not put here reads as 0,
     * which both binding methods treat as not handled. The capacity of 7 matches the seven
     * entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        // Case numbers start at 1 because 0 is the missing-key default; for example,
        // layoutIds.get(LazyValue.photo_activity_gallery) gives 2, which selects the gallery case
        // in ooOOooo.
        layoutIds.put(LazyValue.photo_activity_camera_preview, 1);
        layoutIds.put(LazyValue.photo_activity_gallery, 2);
        layoutIds.put(LazyValue.photo_activity_result_picture, 3);
        layoutIds.put(LazyValue.photo_fragment_camera_preview, 4);
        layoutIds.put(LazyValue.photo_fragment_model_picture, 5);
        layoutIds.put(LazyValue.photo_fragment_photo, 6);
        layoutIds.put(LazyValue.photo_magic_dialog_loading_result, 7);
    }

    /**
     * The || checks run left to right, so views.length is read only after the null check, and
     * views[0] only after the array is known to be non-empty and the layout known.
     */
    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 bindingComponent, View[] views, int layoutId) {
        // a known layout whose first view has no tag is an error
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0
                || views[0].getTag() != null) {
            // Null covers a null or empty array, a layout absent from layoutIds, and a first view
            // that carries a tag.
            return null;
        }
        // No branch in this method builds a binding, so the one remaining case ends in an
        // exception.
        throw new RuntimeException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 138));
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // The capacity of 17 matches the seventeen entries below; entries skipped by add leave the
        // list shorter.
        ArrayList<androidx.databinding.DataBinderMapper> mapper = new ArrayList<>(17);
        // The list keeps the order of these lines. Direct construction needs the class at compile
        // time, while add by name tolerates its absence.
        mapper.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        mapper.add(new app.content.binding.ContentDataBinderMapper());
        mapper.add(new app.image.request.AdTextProvider());
        mapper.add(new app.image.request.provider.image.AdImageProvider());
        mapper.add(new app.binding.extra.BasicBindingMapper());
        // If this class is missing or is not a DataBinderMapper, the list just has one fewer entry
        // and no error reaches the caller.
        add(mapper, "app.binding.core.layout.LayoutBinderMapper");
        mapper.add(new app.dialog.common.binding.AppDataBinderMapper());
        add(mapper, "app.binding.mapper.AppDataBinderMapper");
        mapper.add(new app.pagecache.BindingMapper());
        mapper.add(new app.binding.generated.AppBindingMapper());
        add(mapper, "app.ad.template.TemplateViewFactory");
        mapper.add(new app.autosize.BindingFactory());
        add(mapper, "app.binding.mapper3.LayoutBinderMapper");
        add(mapper, "app.draw.binding.DrawBinderMapper");
        add(mapper, "app.databinding.internal.layout.LayoutDataBinderMapper");
        add(mapper, "app.ui.tabs.TabViewFactory");
        add(mapper, "app.intent.util.WebDataBinderMapper");
        return mapper;
    }

    /** Adds a module's mapper by name: one whose files are not in the build yet is left out. */
    public static void add(List<androidx.databinding.DataBinderMapper> mapper, String name) {
        try {
            // getDeclaredConstructor needs a no-argument constructor. Without one it throws
            // NoSuchMethodException, a ReflectiveOperationException, so that mapper is skipped as
            // well. LinkageError also covers a class whose static initialiser fails.
            mapper.add((androidx.databinding.DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            // not built
        }
    }

    @Override
    public int oo0o0oOO(String tag) {
        // 0 is the value meaning that no layout matches.
        if (tag == null) {
            return 0;
        }
        // Unboxing a null Integer would throw NullPointerException, so the missing key is turned
        // into 0 on the next line.
        Integer tmpValue = TagMap.tagToLayoutId.get(tag);
        return tmpValue == null ? 0 : tmpValue.intValue();
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 bindingComponent, View view, int layoutId) {
        // An unknown layout gives 0, skips the switch and reaches the final return null.
        int switchValue = layoutIds.get(layoutId);
        if (switchValue > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Unlike o000000O, a known layout with an untagged view throws here instead of
                // returning null.
                throw new RuntimeException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 144));
            }
            // Each case compares the tag with the expected string through equals on that string,
            // so a tag that is not an equal string falls to IllegalArgumentException, whose
            // message ends with the actual tag.
            switch (switchValue) {
                case 1: {
                    // For example, photo_activity_camera_preview maps to 1 and lands here; a
                    // matching tag gives ActivityCameraPreviewBinder.
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                        return new module.photo.databinding.ActivityCameraPreviewBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 177) + tag);
                }
                case 2: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new module.photo.databinding.ActivityGalleryBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 202) + tag);
                }
                case 3: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 90).equals(tag)) {
                        return new module.photo.databinding.PhotoDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 138) + tag);
                }
                case 4: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 148).equals(tag)) {
                        return new module.photo.databinding.FragmentCameraPreviewBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 160) + tag);
                }
                case 5: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new module.photo.databinding.ModelPictureListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 153) + tag);
                }
                case 6: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        // Same pattern as the other cases; PhotoListBinding is imported rather
                        // than written with its full name.
                        return new PhotoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 100) + tag);
                }
                case 7: {
                    if (app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new module.photo.databinding.LoadingResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 167) + tag);
                }
            }
        }
        // can not handle。
        return null;
    }

    /**
     * This reverses the case table: keys are tag strings, and values are layout resource ids, not
     * case numbers. Being a nested class, it is initialised on the first access to tagToLayoutId.
     */
    public static class TagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(7);

        static {
            // put replaces an equal key, so if two keys here were equal, the later layout id would
            // be the one kept.
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 44), LazyValue.photo_activity_camera_preview);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 108), LazyValue.photo_activity_gallery);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 64), LazyValue.photo_activity_result_picture);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 161), LazyValue.photo_fragment_camera_preview);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 101), LazyValue.photo_fragment_model_picture);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 17), LazyValue.photo_fragment_photo);
            tagToLayoutId.put(app.strings.StringDecoder.Codec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 6), LazyValue.photo_magic_dialog_loading_result);
        }
    }
}
