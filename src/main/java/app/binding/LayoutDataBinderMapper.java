/*
 * Routes Android data-binding requests for seventeen layouts to the binding classes that handle
 * them. A layout resource id is first turned into a small local code through layoutCodes. The
 * single-view getDataBinder then switches on that code, checks the root view's tag against an
 * expected string and constructs the matching binding, throwing when the tag is missing or
 * different. getLayoutId goes the other way, from a tag string to a layout id, through the nested
 * LayoutTagLookup table. collectDependencies builds the list of other mappers this one relies on,
 * and both static tables are filled once in static initializers, shared by every instance and only
 * read by this class afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper3.LayoutBinderMapper;
import app.autosize.BindingFactory;
import app.ad.template.TemplateViewFactory;
import app.binding.mapper2.FullBindingMapper;
import app.image.request.AdTextProvider;
import app.binding.extra.BasicBindingMapper;
import app.launch.LayoutIds;
import app.ui.binding.AdViewBinding;
import app.ui.binding.AminSceneBindingImpl;
import app.ui.binding.AdLayoutBindingImpl;
import app.ui.binding.ClipBinding;
import app.ui.binding.RedPackPlusBindingImpl;
import app.ui.binding.AdContainerBindingImpl;
import app.ui.binding.LockToolbarBinding;
import app.ui.binding.PreAppInstallDetailBindingImpl;
import app.ui.binding.PreCleanBindingImpl;
import app.ui.binding.PreSceneBindingImpl;
import app.ui.binding.PreSceneFullBindingImpl;
import app.ui.binding.ResultFinishBinding;
import app.ui.binding.ScenesDialogBinding;
import app.ui.binding.SettingsBatteryBinding;
import app.ui.binding.SimpleFrameBinding;
import app.ui.binding.TaskSceneBindingImpl;
import app.ui.binding.WeatherCardBinding;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;
import app.util.text.codec.bytes.StringDecoder;
import app.util.text.codec.bytes.StringDecoder2;

import lib.binding.BaseLayoutMap;
import lib.binding.BindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDataBinderMapper extends BaseLayoutMap {

    /**
     * Local codes run from 1 to 17 and none is 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats any code above 0 as a known layout. A new code must be
     * positive and distinct, and it needs both a put in the static block and a case in the switch.
     */
    private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

    private static final int LAYOUT_ESCONTENTADVIEW = 2;

    private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

    private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

    private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

    private static final int LAYOUT_NFFRAGMENTSCENES = 6;

    private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

    private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

    private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

    private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

    private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

    private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

    private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

    private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

    private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

    // Layout resource id -> local code used by the binder switch
    public static final SparseIntArray layoutCodes = new SparseIntArray(17);

    static {
        // Runs once when the class is loaded, so the map is ready before any getDataBinder call.
        // If two LayoutIds constants had the same value, the later put would replace the earlier
        // code.
        layoutCodes.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
        layoutCodes.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
        layoutCodes.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
        layoutCodes.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
        layoutCodes.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
        layoutCodes.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
        layoutCodes.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
        layoutCodes.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
        layoutCodes.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
        layoutCodes.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
    }

    /**
     * Array overload: it returns null for a null or empty array and for a layout id with no code.
     * For a known layout it inspects only views[0], throwing a RuntimeException if that view has
     * no tag, and otherwise it still returns null without building a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives the same null result as an unknown layout, not an exception.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the array itself is checked, so a null element at index 0 raises a
            // NullPointerException here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 152));
            }
        }
        return null;
    }

    /**
     * Single-view overload: the component is cast to BindingComponent before anything else.
     * Passing another DataBindingComponent implementation therefore fails with ClassCastException,
     * even for layouts this mapper does not handle, while a null component passes the cast.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BindingComponent component = (BindingComponent) bindingComponent;
        // Unknown layout ids give 0 here, skip the whole block and reach the final return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root is rejected before the switch, so the tag comparisons below never
            // see null. The message text comes from StringDecoder2.
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 0));
            }
            // Trace: layoutId LayoutIds.nf_fragment_scenes maps to code 6, and case
            // LAYOUT_NFFRAGMENTSCENES compares the tag with its expected string; on a match it
            // returns a new AdContainerBindingImpl for the view. Every case either returns or
            // throws, so no case falls through into the next.
            switch(localizedLayoutId) {
                case LAYOUT_ECLAYOUTEMPTYSCREEN: {
                    // The expected string is the receiver of equals and the tag is compared as an
                    // Object, so a tag of another type, such as an Integer, never matches and
                    // leads to the exception below.
                    if (StringDecoder2.decode(new byte[]{}, 25).equals(tag)) {
                        return new ClipBinding(component, view);
                    }
                    // The exception message ends with the actual tag appended, so the failure
                    // shows which tag was found instead of the expected one.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 251) + tag);
                }
                case LAYOUT_ESCONTENTADVIEW: {
                    if (StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
                        return new ScenesDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 127) + tag);
                }
                // WeatherCardBinding's base inflates lsc__layout_bat_cha_kl_container: its case (swapped).
                case LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
                    if (StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                        return new WeatherCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 70) + tag);
                }
                // LockToolbarBinding's base inflates lsc__layout_dialog_lockscreen_container: its case (swapped).
                case LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
                    if (StringDecoder2.decode(new byte[]{}, 131).equals(tag)) {
                        return new LockToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 90) + tag);
                }
                // This case and those below follow the same shape: one expected tag string, one
                // binding class, and an IllegalArgumentException otherwise. Changing the binding
                // used for a layout means editing only the constructor call in its case.
                case LAYOUT_NFFRAGMENTGAMEPUSH: {
                    if (StringDecoder.decode(new byte[]{}, 253).equals(tag)) {
                        return new RedPackPlusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 39) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENES: {
                    if (StringDecoder2.decode(new byte[]{}, 33).equals(tag)) {
                        return new AdContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 61) + tag);
                }
                // AminSceneBindingImpl's base inflates nf_fragment_scenes_amin: its case (swapped).
                case LAYOUT_NFFRAGMENTSCENESAMIN: {
                    if (StringDecoder2.decode(new byte[]{}, 23).equals(tag)) {
                        return new AminSceneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 81) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
                    if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                        return new PreCleanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 132) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
                    if (StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
                        return new PreSceneFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 31) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESPRE: {
                    if (StringDecoder2.decode(new byte[]{}, 104).equals(tag)) {
                        return new PreSceneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 207) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESPREAPK: {
                    if (StringDecoder2.decode(new byte[]{}, 75).equals(tag)) {
                        return new SettingsBatteryBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 177) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
                    if (StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new ResultFinishBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 118) + tag);
                }
                case LAYOUT_NFFRAGMENTSCENESRESULT: {
                    if (StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
                        return new PreAppInstallDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 136) + tag);
                }
                // TaskSceneBindingImpl's base inflates nf_fragment_scenes_task: its case (swapped).
                case LAYOUT_NFFRAGMENTSCENESTASK: {
                    if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        return new TaskSceneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 255) + tag);
                }
                case LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
                    if (StringDecoder2.decode(new byte[]{}, 232).equals(tag)) {
                        return new AdLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 53) + tag);
                }
                case LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
                    if (StringDecoder2.decode(new byte[]{}, 157).equals(tag)) {
                        return new SimpleFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 226) + tag);
                }
                // Code 17 is the highest. A code stored in layoutCodes without a matching case
                // here would drop out of the switch and return null.
                case LAYOUT_ULLAYOUTUNLOCKTEMP1: {
                    if (StringDecoder2.decode(new byte[]{}, 114).equals(tag)) {
                        return new AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 112) + tag);
                }
            }
        }
        // Reached only when the layout id has no code, since each of the codes 1 to 17 has a case
        // that returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a tag to a layout id: a null tag, or one that is not in tagToLayoutId,
     * yields 0; otherwise the stored Integer is unboxed. For example, the tag put with
     * nf_fragment_scenes returns LayoutIds.nf_fragment_scenes.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This first use of LayoutTagLookup triggers its static initializer, so the tag table is
        // built on the first getLayoutId call rather than when the outer class loads.
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on every call, so a caller can change it without affecting later calls.
     * Thirteen entries are added, matching the initial capacity: eight mappers are constructed
     * directly, and five are handed to AppDataBinderMapper.add by fully qualified class name
     * together with the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // Entries are kept in the order they are added, so anything that walks the list in order
        // meets them in this sequence.
        app.config3.AppDataBinderMapper.add(result, "lib.binding.shared.adapters.CoreBinderMapper");
        result.add(new AdTextProvider());
        app.config3.AppDataBinderMapper.add(result, "app.feature.media.content.image.AdImageProvider");
        result.add(new BasicBindingMapper());
        result.add(new FullBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        app.config3.AppDataBinderMapper.add(result, "app.common.text.TextItemBinder");
        result.add(new LayoutBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.ui.module.internal.LayoutModuleBinderMapper");
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        app.config3.AppDataBinderMapper.add(result, "app.shared.binding.core.BindingMapper");
        return result;
    }

    // Binding tag -> layout resource id
    public static class LayoutTagLookup {

        /**
         * Keyed by tag string and filled once in the static block below. getLayoutId only reads it
         * and turns a missing key into 0.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

        static {
            // Each put links a tag string to one of the layout ids that are also registered in
            // layoutCodes, so any layout id read from this table has a local code in
            // getDataBinder.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 41), LayoutIds.ec__layout_empty_screen);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 215), LayoutIds.es_content_ad_view);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 33), LayoutIds.lsc__layout_bat_cha_kl_container);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 185), LayoutIds.lsc__layout_dialog_lockscreen_container);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 177), LayoutIds.nf_fragment_game_push);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 164), LayoutIds.nf_fragment_scenes);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 113), LayoutIds.nf_fragment_scenes_amin);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 160), LayoutIds.nf_fragment_scenes_batrry_pre);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 167), LayoutIds.nf_fragment_scenes_clip_pre);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 20), LayoutIds.nf_fragment_scenes_pre);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 131), LayoutIds.nf_fragment_scenes_pre_apk);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 157), LayoutIds.nf_fragment_scenes_pre_app_install);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 129), LayoutIds.nf_fragment_scenes_result);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 179), LayoutIds.nf_fragment_scenes_task);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 108), LayoutIds.ul__layout_unlock_ad_video);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 43), LayoutIds.ul__layout_unlock_red_pack_plus);
            tagToLayoutId.put(StringDecoder2.decode(new byte[]{}, 129), LayoutIds.ul__layout_unlock_temp1);
        }
    }
}
