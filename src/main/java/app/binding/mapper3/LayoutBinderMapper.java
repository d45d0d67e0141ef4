/*
 * Maps layout resource ids and view tags to generated binding objects for the androidx data
 * binding framework. A layout id is first turned into an ordinal from 1 to 12 through
 * layoutIndexes. ooOOooo then switches on that ordinal, checks the root view's tag against the
 * expected decoded string, and either constructs the matching binding or throws when the tag
 * differs. TagLayoutIdMap supplies the reverse direction, from a tag string to a layout id, which
 * oo0o0oOO reads. o0oOOOoo lists nine further mappers the framework can also consult.
 */
package app.binding.mapper3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;
import o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo;

import app.autosize.BindingFactory;
import app.binding.mapper3.databinding.AboutFragmentBinding;
import app.ui.binding2.AboutOptionBindingImpl;
import app.binding.mapper3.databinding.AdDialogBinding;
import app.ui.binding2.AdLoadingBinding;
import app.ui.binding2.AgreementBinding;
import app.binding.mapper3.databinding.ContainerTitleBinding;
import app.binding.mapper3.databinding.ItemType;
import app.ui.binding2.AdSdkManager;
import app.ui.binding2.PermissionsBinding;
import app.ui.binding2.SplashBinding;
import app.ui.binding2.ToolbarBinding;
import app.binding.mapper3.databinding.WebDialogBinding;
import app.ad.template.TemplateViewFactory;
import app.binding.extra.BasicBindingMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.text.stringdecoder.decoders.bytes.ByteStringDecoder;
import app.text.stringdecoder.decoders.bytes.SlicingDecoder;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;

public class LayoutBinderMapper extends oo0o0oOO {

    /**
     * Ordinals start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not handled here. Each value is a case label in ooOOooo and must stay unique.
     */
    static final int LAYOUT_ITEMPERMISSIONS = 1;
    static final int LAYOUT_LAYOUTSPLASHAD = 2;
    static final int LAYOUT_LAYOUTWELCOME1 = 3;
    static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;
    static final int LAYOUT_OPENACTIVITYAD = 5;
    static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;
    static final int LAYOUT_OPENDIALOGAD = 7;
    static final int LAYOUT_OPENDIALOGWEB = 8;
    static final int LAYOUT_OPENFRAGMENTABOUT = 9;
    static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;
    static final int LAYOUT_OPENINCLUDEHEADER = 11;
    static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

    /**
     * Keys are layout resource ids and values are the ordinals above. The capacity of 12 matches
     * the twelve puts in the static block.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(12);

    static {
        layoutIndexes.put(LayoutIds.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
        layoutIndexes.put(LayoutIds.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
        layoutIndexes.put(LayoutIds.open__layout_welcome1, LAYOUT_LAYOUTWELCOME1);
        layoutIndexes.put(LayoutIds.open__layout_welcome1_confirm, LAYOUT_LAYOUTWELCOME1CONFIRM);
        layoutIndexes.put(LayoutIds.open_activity_ad, LAYOUT_OPENACTIVITYAD);
        layoutIndexes.put(LayoutIds.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
        layoutIndexes.put(LayoutIds.open_dialog_ad, LAYOUT_OPENDIALOGAD);
        layoutIndexes.put(LayoutIds.open_dialog_web, LAYOUT_OPENDIALOGWEB);
        layoutIndexes.put(LayoutIds.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
        layoutIndexes.put(LayoutIds.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
        layoutIndexes.put(LayoutIds.open_include_header, LAYOUT_OPENINCLUDEHEADER);
        layoutIndexes.put(LayoutIds.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
    }

    /**
     * Handles a layout inflated into several root views. When the array is non-empty and the
     * layout id is one this mapper knows, the first view must carry a tag, or a RuntimeException
     * is thrown. In every other case, and after that check passes, the method returns null.
     */
    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 c, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 219));
        }
        return null;
    }

    /**
     * Builds a fresh list on each call, holding nine mappers in a fixed order. The initial
     * capacity of 9 equals the number of adds, so the list never grows.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(9);
        result.add(new o0oOOOoo());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new BasicBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        result.add(new LayoutDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    /**
     * Reverse lookup from a view tag to its layout id through TagLayoutIdMap. A null tag, or a tag
     * not in the map, yields 0, the same value layoutIndexes uses for an unknown id.
     */
    @Override
    public int oo0o0oOO(String tag) {
        if (tag == null) return 0;
        Integer tmpVal = TagLayoutIdMap.tagLayoutIds.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Builds the binding for a single root view. Example: for LayoutIds.open_dialog_web,
     * layoutIndexes yields 8 and the switch reaches LAYOUT_OPENDIALOGWEB. A WebDialogBinding is
     * returned only when the tag equals the expected string. Any other tag gives an
     * IllegalArgumentException whose message ends with the actual tag.
     */
    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 c, View view, int layoutId) {
        int index = layoutIndexes.get(layoutId);
        // An unknown layout id gives index 0, which skips the tag checks and falls through to the
        // null return.
        if (index > 0) {
            // The view's tag must match the tag expected for the layout
            Object tag = view.getTag();
            // A missing tag is reported with a RuntimeException, kept apart from the
            // IllegalArgumentException used for a tag that is present but wrong.
            if (tag == null) throw new RuntimeException(SlicingDecoder.decode(new byte[]{}, 222));
            // Each case calls equals on the decoded expected string with the tag as argument. A
            // tag of any other type, or an unequal String, fails the match and reaches the throw
            // in that case. Every case ends in a return or a throw, so no case falls through to
            // the next.
            switch (index) {
                case LAYOUT_ITEMPERMISSIONS:
                    if (SlicingDecoder.decode(new byte[]{}, 70).equals(tag)) return new AboutOptionBindingImpl(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 24) + tag);
                case LAYOUT_LAYOUTSPLASHAD:
                    if (ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) return new SplashBinding(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 190) + tag);
                case LAYOUT_LAYOUTWELCOME1:
                    if (ByteStringDecoder.decode(new byte[]{}, 154).equals(tag)) return new PermissionsBinding(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 228) + tag);
                case LAYOUT_LAYOUTWELCOME1CONFIRM:
                    if (SlicingDecoder.decode(new byte[]{}, 24).equals(tag)) return new AgreementBinding(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 20) + tag);
                case LAYOUT_OPENACTIVITYAD:
                    if (ByteStringDecoder.decode(new byte[]{}, 54).equals(tag)) return new AdLoadingBinding(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 32) + tag);
                case LAYOUT_OPENACTIVITYCONTAINERTITLE:
                    if (SlicingDecoder.decode(new byte[]{}, 86).equals(tag)) return new ContainerTitleBinding(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 31) + tag);
                case LAYOUT_OPENDIALOGAD:
                    if (SlicingDecoder.decode(new byte[]{}, 206).equals(tag)) return new AdDialogBinding(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 12) + tag);
                case LAYOUT_OPENDIALOGWEB:
                    if (ByteStringDecoder.decode(new byte[]{}, 0).equals(tag)) return new WebDialogBinding(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 8) + tag);
                case LAYOUT_OPENFRAGMENTABOUT:
                    if (SlicingDecoder.decode(new byte[]{}, 114).equals(tag)) return new AboutFragmentBinding(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 68) + tag);
                case LAYOUT_OPENFRAGMENTTABCONTAINER:
                    if (ByteStringDecoder.decode(new byte[]{}, 134).equals(tag)) return new AdSdkManager(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 115) + tag);
                case LAYOUT_OPENINCLUDEHEADER:
                    if (ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) return new ToolbarBinding(c, view);
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 170) + tag);
                case LAYOUT_OPENITEMABOUTOPT2:
                    if (SlicingDecoder.decode(new byte[]{}, 138).equals(tag)) return new ItemType(c, view);
                    throw new IllegalArgumentException(SlicingDecoder.decode(new byte[]{}, 244) + tag);
            }
        }
        // Reached only when the layout id is absent from layoutIndexes. The static block stores
        // ordinals 1 to 12 alone, and each of them has a case above.
        return null;
    }

    /**
     * Holds the tag-to-layout-id table read by oo0o0oOO. Its tag strings are decoded once, when
     * this nested class is first accessed, not when LayoutBinderMapper itself loads.
     */
    public static class TagLayoutIdMap {
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(12);
        static {
            // Each entry pairs a tag with one of the twelve layout ids keyed in layoutIndexes. If
            // two decoded tags were equal, the later put would overwrite the earlier one, and the
            // first layout could no longer be found by tag.
            tagLayoutIds.put(SlicingDecoder.decode(new byte[]{}, 199), LayoutIds.open__item_permissions);
            tagLayoutIds.put(SlicingDecoder.decode(new byte[]{}, 210), LayoutIds.open__layout_splash_ad);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 236), LayoutIds.open__layout_welcome1);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 113), LayoutIds.open__layout_welcome1_confirm);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 100), LayoutIds.open_activity_ad);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 160), LayoutIds.open_activity_container_title);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 12), LayoutIds.open_dialog_ad);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 136), LayoutIds.open_dialog_web);
            tagLayoutIds.put(SlicingDecoder.decode(new byte[]{}, 245), LayoutIds.open_fragment_about);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 65), LayoutIds.open_fragment_tab_container);
            tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 42), LayoutIds.open_include_header);
            tagLayoutIds.put(SlicingDecoder.decode(new byte[]{}, 123), LayoutIds.open_item_about_opt2);
        }
    }
}
