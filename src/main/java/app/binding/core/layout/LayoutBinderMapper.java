/*
 * Resolves integer layout ids and string tags to binding objects for fourteen layout constants,
 * and lists the other mapper instances to consult. Fourteen ints taken from PrefsCache are
 * registered in layoutIds against local indexes 1 to 14. ooOOooo looks a layout id up there,
 * checks the root view's tag against the string expected for that index, and constructs the
 * matching binding, throwing when the tag is absent or different. oo0o0oOO goes the other way,
 * from a tag to a layout id, through LayoutIdLookup.tagToLayoutId. Both tables are filled in
 * static initializers, so they are complete before any lookup reads them.
 */
package app.binding.core.layout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.binding.mapper.AppDataBinderMapper;
import app.binding.core.layout.dialog.CameraAdStyleBinding;
import app.binding.core.layout.dialog.CameraAdStyle2Binding;
import app.binding.core.layout.dialog.CameraAdStyle3Binding;
import app.binding.core.layout.dialog.CameraAdWaterfallStyleBinding;
import app.binding.layout.dialog.CameraHomeAdDialogBindingImpl;
import app.binding.layout.dialog.TipsDialogBinding;
import app.binding.core.layout.dialog.ChangeBgDialogTipsBinding;
import app.binding.core.layout.dialog.ChangeBgHandleImageAniDialogBinding;
import app.binding.core.layout.dialog.ChangeBgLayoutNetworkErrorBinding;
import app.binding.core.layout.dialog.SpannableBuilder;
import app.binding.layout.dialog.ProgressBindingImpl;
import app.binding.core.layout.dialog.FingerUpDownBinding;
import app.binding.core.layout.dialog.WallpaperAdSettingSuccessDialogBinding;
import app.binding.core.layout.dialog.LiveEventChannel;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;

/**
 * Overrides four methods of oo0o0oOO and holds no instance fields, so every instance answers the
 * same way from the shared static tables.
 */
public class LayoutBinderMapper extends oo0o0oOO {

    /**
     * Each constant copies a PrefsCache int and is fixed once the class is initialized; these
     * constants are used only as keys in the static block below.
     */
    private static final int LAYOUT_CAMERAADSTYLE = PrefsCache.camera_ad_style;
    private static final int LAYOUT_CAMERAADSTYLE2 = PrefsCache.camera_ad_style2;
    private static final int LAYOUT_CAMERAADSTYLE3 = PrefsCache.camera_ad_style3;
    private static final int LAYOUT_CAMERAADWATERFALLSTYLE = PrefsCache.camera_ad_waterfall_style;
    private static final int LAYOUT_CAMERAHOMEADDIALOG = PrefsCache.camera_home_ad_dialog;
    private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = PrefsCache.change_bg_dialog_image_error;
    private static final int LAYOUT_CHANGEBGDIALOGTIPS = PrefsCache.change_bg_dialog_tips;
    private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = PrefsCache.change_bg_handle_image_ani_dialog;
    private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = PrefsCache.change_bg_layout_network_error;
    private static final int LAYOUT_MAGICDIALOGTIPS = PrefsCache.magic_dialog_tips;
    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = PrefsCache.preview_view_progress_btn;
    private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = PrefsCache.view_finger_up_down_component;
    private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = PrefsCache.wallpaper_ad_setting_success_dialog;
    private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = PrefsCache.wallpaper_setting_with_btn_dialog;
    // Maps layout resource ids to the local binding index (1..14).
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Indexes must stay in step with the case labels in ooOOooo. If two constants had the same
        // value, the later put would overwrite the earlier index and leave one binding
        // unreachable.
        layoutIds.put(LAYOUT_CAMERAADSTYLE, 1);
        layoutIds.put(LAYOUT_CAMERAADSTYLE2, 2);
        layoutIds.put(LAYOUT_CAMERAADSTYLE3, 3);
        layoutIds.put(LAYOUT_CAMERAADWATERFALLSTYLE, 4);
        layoutIds.put(LAYOUT_CAMERAHOMEADDIALOG, 5);
        layoutIds.put(LAYOUT_CHANGEBGDIALOGIMAGEERROR, 6);
        layoutIds.put(LAYOUT_CHANGEBGDIALOGTIPS, 7);
        layoutIds.put(LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG, 8);
        layoutIds.put(LAYOUT_CHANGEBGLAYOUTNETWORKERROR, 9);
        layoutIds.put(LAYOUT_MAGICDIALOGTIPS, 10);
        layoutIds.put(LAYOUT_PREVIEWVIEWPROGRESSBTN, 11);
        layoutIds.put(LAYOUT_VIEWFINGERUPDOWNCOMPONENT, 12);
        layoutIds.put(LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG, 13);
        layoutIds.put(LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG, 14);
    }

    /**
     * Returns null for a null or empty array, so view[0] is never read from an empty array. For a
     * registered layout id it requires the first view to carry a tag and throws RuntimeException
     * otherwise; every path that does not throw returns null.
     */
    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }

        // SparseIntArray.get yields 0 for an id that was never put, so 0 means the layout is not
        // handled here and the tag check is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other entries of the array are not
            // checked.
            Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 43));
            }
        }

        return null;
    }

    /**
     * Turns one root view into a binding. Example: with layoutId equal to
     * PrefsCache.camera_ad_style2, layoutIds gives 2, case 2 compares the tag and returns a new
     * CameraAdStyle2Binding built from component and view. An id absent from layoutIds gives 0,
     * and the method returns null without touching view.
     */
    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
        final int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0) {
            // There is no null check on view here, so for a registered id the caller must pass a
            // non-null view or getTag throws NullPointerException.
            Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root has no tag throws instead of returning null; a
                // null result is kept for ids not in layoutIds.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 180));
            }
            // Every value stored in layoutIds is between 1 and 14 and each has a case, so for a
            // registered id exactly one case runs, and it either returns a binding or throws.
            switch(localizedLayoutId) {
                case 1: {
                    // equals is called on the decoded string with tag as its argument, so a tag
                    // that is not a String never matches and leads to the exception below.
                    if(StringDecoder2.decode(new byte[]{}, 215).equals(tag)) {
                        return new CameraAdStyleBinding(component, view);
                    }
                    // The message is a decoded prefix concatenated with the actual tag, which goes
                    // through the tag's toString.
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 114) + tag);
                }
                case 2: {
                    if(StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new CameraAdStyle2Binding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 140) + tag);
                }
                case 3: {
                    if(StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
                        return new CameraAdStyle3Binding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 52) + tag);
                }
                case 4: {
                    if(StringDecoder2.decode(new byte[]{}, 52).equals(tag)) {
                        return new CameraAdWaterfallStyleBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 22) + tag);
                }
                case 5: {
                    if(StringDecoder2.decode(new byte[]{}, 209).equals(tag)) {
                        return new CameraHomeAdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 171) + tag);
                }
                // Index 6 belongs to LAYOUT_CHANGEBGDIALOGIMAGEERROR and builds TipsDialogBinding;
                // the class built for each index is set by this switch alone, so renaming a
                // constant does not change which binding is built.
                case 6: {
                    if(StringDecoder2.decode(new byte[]{}, 3).equals(tag)) {
                        return new TipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 65) + tag);
                }
                case 7: {
                    if(StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                        return new ChangeBgDialogTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 171) + tag);
                }
                case 8: {
                    if(StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new ChangeBgHandleImageAniDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 105) + tag);
                }
                case 9: {
                    if(StringDecoder2.decode(new byte[]{}, 36).equals(tag)) {
                        return new ChangeBgLayoutNetworkErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 222) + tag);
                }
                case 10: {
                    if(StringDecoder2.decode(new byte[]{}, 66).equals(tag)) {
                        return new SpannableBuilder(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 20) + tag);
                }
                case 11: {
                    if(StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                        return new ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 212) + tag);
                }
                case 12: {
                    if(StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new FingerUpDownBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 31) + tag);
                }
                case 13: {
                    if(StringDecoder2.decode(new byte[]{}, 222).equals(tag)) {
                        return new WallpaperAdSettingSuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 10) + tag);
                }
                case 14: {
                    if(StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                        return new LiveEventChannel(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 78) + tag);
                }
            }
        }

        // Reached only for ids absent from layoutIds, because every registered index has a case
        // that returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a tag to its layout id. A null tag returns 0 without reaching the map,
     * and a tag with no entry also returns 0, so 0 means "unknown" just as it does in layoutIds.
     */
    @Override
    public int oo0o0oOO(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // The Integer is unboxed only after the null check, so a missing tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new ArrayList on each call, so a caller can modify the returned list without
     * affecting later calls; entries keep the order in which they are added below.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // The capacity of 16 only sizes the backing array at the start; ArrayList grows if more
        // entries are appended.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(16);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new app.content.binding.ContentDataBinderMapper());
        result.add(new app.image.request.AdTextProvider());
        result.add(new app.image.request.provider.image.AdImageProvider());
        result.add(new app.binding.extra.BasicBindingMapper());
        result.add(new app.dialog.common.binding.AppDataBinderMapper());
        // This AppDataBinderMapper is the imported app.binding.mapper class. It is distinct from
        // the app.dialog.common.binding one on the line above and from the app.config3 helper used
        // below.
        result.add(new AppDataBinderMapper());
        result.add(new app.pagecache.BindingMapper());
        result.add(new app.binding.generated.AppBindingMapper());
        result.add(new app.ad.template.TemplateViewFactory());
        result.add(new app.autosize.BindingFactory());
        // These three entries are handed to app.config3.AppDataBinderMapper.add as fully qualified
        // class-name strings together with the list, rather than being constructed here like the
        // others.
        app.config3.AppDataBinderMapper.add(result, "app.binding.mapper3.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(result, "app.draw.binding.DrawBinderMapper");
        result.add(new LayoutDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.ui.tabs.TabViewFactory");
        result.add(new WebDataBinderMapper());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are PrefsCache layout ints. The map is public
         * and mutable, so any entry put or removed at runtime changes what oo0o0oOO returns.
         */
        public static final HashMap<String, Integer> tagToLayoutId;
        static {
            tagToLayoutId = new HashMap<>(14);
            // Filled once, when LayoutIdLookup is first initialized. If two decoded keys were
            // equal, only the last put would survive, so each tag must be distinct to keep all
            // fourteen layouts reachable.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 196), PrefsCache.camera_ad_style);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 12), PrefsCache.camera_ad_style2);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 138), PrefsCache.camera_ad_style3);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 164), PrefsCache.camera_ad_waterfall_style);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 196), PrefsCache.camera_home_ad_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 25), PrefsCache.change_bg_dialog_image_error);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 71), PrefsCache.change_bg_dialog_tips);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 199), PrefsCache.change_bg_handle_image_ani_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 208), PrefsCache.change_bg_layout_network_error);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 6), PrefsCache.magic_dialog_tips);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 66), PrefsCache.preview_view_progress_btn);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 84), PrefsCache.view_finger_up_down_component);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 34), PrefsCache.wallpaper_ad_setting_success_dialog);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 10), PrefsCache.wallpaper_setting_with_btn_dialog);
        }
    }
}
