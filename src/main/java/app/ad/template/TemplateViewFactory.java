/*
 * Chooses which binding class to construct for an inflated view, using the layout resource id and
 * the string tag on the view. A resource id is first translated through templateIds into a
 * template number from 1 to 12. The switch in ooOOooo then picks one of twelve binding classes,
 * and a tag that differs from the expected decoded string raises an exception naming that tag. The
 * IdLookup table runs the other way, from a name string to a resource id, and backs oo0o0oOO,
 * while o0oOOOoo lists six further mapper objects.
 */
package app.ad.template;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.core.util.text.codec.StringDecoder;
import app.core.util.text.codec.StringDecoder2;

public class TemplateViewFactory extends oo0o0oOO {

    /**
     * Template numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key,
     * can mean the layout is not handled here.
     */
    private static final int LAYOUT__TMPL_CARD_BOTTOM_BTN_IMAGE = 1;

    private static final int LAYOUT__TMPL_CARD_BTN_IMAGE = 2;

    private static final int LAYOUT__TMPL_MINI_TILE = 3;

    private static final int LAYOUT__TMPL_TWO_BTN_IMAGE = 4;

    private static final int LAYOUT_BANNERNATIVE = 5;

    private static final int LAYOUT_FULLNATIVE = 6;

    private static final int LAYOUT_NEWSNATIVE = 7;

    private static final int LAYOUT_NEWSNATIVE2 = 8;

    private static final int LAYOUT_SIMPLENATIVE = 9;

    private static final int LAYOUT_SINGLEMEDIANATIVE = 10;

    private static final int LAYOUT_TIPNATIVE = 11;

    private static final int LAYOUT_TIPWHITENATIVE = 12;

    // Maps layout resource ids to the internal template numbers used in the switch below.
    public static final SparseIntArray templateIds = new SparseIntArray(12);

    static {
        // Each of the twelve resource ids gets its own template number; a repeated key would
        // overwrite the earlier entry and leave that template unreachable.
        templateIds.put(AdDataCallback.ad__tmpl_card_bottom_btn_image, LAYOUT__TMPL_CARD_BOTTOM_BTN_IMAGE);
        templateIds.put(AdDataCallback.ad__tmpl_card_btn_image, LAYOUT__TMPL_CARD_BTN_IMAGE);
        templateIds.put(AdDataCallback.ad__tmpl_mini_tile, LAYOUT__TMPL_MINI_TILE);
        templateIds.put(AdDataCallback.ad__tmpl_two_btn_image, LAYOUT__TMPL_TWO_BTN_IMAGE);
        templateIds.put(AdDataCallback.ad_render_banner_native, LAYOUT_BANNERNATIVE);
        templateIds.put(AdDataCallback.ad_render_full_native, LAYOUT_FULLNATIVE);
        templateIds.put(AdDataCallback.ad_render_news_native, LAYOUT_NEWSNATIVE);
        templateIds.put(AdDataCallback.ad_render_news_native2, LAYOUT_NEWSNATIVE2);
        templateIds.put(AdDataCallback.ad_render_simple_native, LAYOUT_SIMPLENATIVE);
        templateIds.put(AdDataCallback.ad_render_single_media_native, LAYOUT_SINGLEMEDIANATIVE);
        templateIds.put(AdDataCallback.ad_render_tip_native, LAYOUT_TIPNATIVE);
        templateIds.put(AdDataCallback.ad_render_tip_white_native, LAYOUT_TIPWHITENATIVE);
    }

    /**
     * Returns null for a null or empty array and for any id not in templateIds. For a known id it
     * requires a tag on the first view and throws a RuntimeException if the tag is missing;
     * otherwise it also returns null.
     */
    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int id) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The lookup yields 0 for an unknown id, so such an id skips straight to the final return.
        int localizedLayoutId = templateIds.get(id);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 188));
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a new list on each call, holding six mapper instances in a fixed order. The initial
     * capacity of 6 matches the number of adds, so the backing array is not grown.
     */
    @Override
    public List<oo0o0oOO> o0oOOOoo() {
        ArrayList<oo0o0oOO> result = new ArrayList<oo0o0oOO>(6);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new app.feature.module.main.core.CoreBinderMapper());
        result.add(new app.feature.module.main.extra.ExtraBinderMapper());
        result.add(new app.feature.module.shared.SharedBinderMapper());
        result.add(new app.ad.mapping.AdBinderMapper());
        result.add(new app.intent.util.WebDataBinderMapper());
        return result;
    }

    /**
     * Maps a name to its layout resource id through IdLookup. It returns 0 both for a null name
     * and for a name not in the table, so callers cannot tell the two cases apart.
     */
    @Override
    public int oo0o0oOO(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing because assigning a missing value directly to an
        // int would throw NullPointerException.
        final Integer tmpVal = IdLookup.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates layoutId into a template number and requires a non-null tag on the view. It
     * returns the binding class for that template only when the tag equals the expected string. An
     * unknown layoutId gives null, a missing tag a RuntimeException, and a mismatching tag an
     * IllegalArgumentException.
     */
    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, final int layoutId) {
        int id = templateIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // The tag is checked before the switch so that every case compares against a non-null
            // tag and can append it to its error message.
            if (tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 33));
            }
            // Every case follows the same pattern. Adding a template needs a new constant, a
            // templateIds entry, an IdLookup entry and a case here, all kept in step.
            switch (id) {
                case  LAYOUT__TMPL_CARD_BOTTOM_BTN_IMAGE: {
                    // Example: a layoutId equal to AdDataCallback.ad__tmpl_card_bottom_btn_image
                    // maps to 1, lands here, and builds AdMediaBinding only if the tag matches.
                    // Because the decoded string is the receiver of equals, any tag object can be
                    // compared, though a non-String tag never matches.
                    if (StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        return new app.ad.binding.AdMediaBinding(component, view);
                    }
                    // A mismatch throws instead of falling through to null, so a tag that does not
                    // fit the layout is reported together with the tag value.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 246) + tag);
                }
                case  LAYOUT__TMPL_CARD_BTN_IMAGE: {
                    if (StringDecoder2.decode(new byte[]{}, 66).equals(tag)) {
                        return new app.ad.binding.MediaTitleBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 151) + tag);
                }
                case  LAYOUT__TMPL_MINI_TILE: {
                    if (StringDecoder.decode(new byte[]{}, 253).equals(tag)) {
                        return new app.ad.binding.AdTipBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 114) + tag);
                }
                case  LAYOUT__TMPL_TWO_BTN_IMAGE: {
                    if (StringDecoder2.decode(new byte[]{}, 21).equals(tag)) {
                        return new app.ad.binding.TwoButtonImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 153) + tag);
                }
                case  LAYOUT_BANNERNATIVE: {
                    if (StringDecoder2.decode(new byte[]{}, 223).equals(tag)) {
                        return new app.ad.binding.AdContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 234) + tag);
                }
                case  LAYOUT_FULLNATIVE: {
                    // Example: AdDataCallback.ad_render_full_native maps to 6 and, with a matching
                    // tag, yields AdLottieBinding. As in every case, the binding receives the same
                    // component and view that were passed in.
                    if (StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
                        return new app.ad.binding.AdLottieBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 136) + tag);
                }
                case  LAYOUT_NEWSNATIVE: {
                    if (StringDecoder2.decode(new byte[]{}, 89).equals(tag)) {
                        return new app.ad.binding.AdDescBtnBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 32) + tag);
                }
                case  LAYOUT_NEWSNATIVE2: {
                    if (StringDecoder2.decode(new byte[]{}, 4).equals(tag)) {
                        return new app.ad.binding.AdTitleDescBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 75) + tag);
                }
                case  LAYOUT_SIMPLENATIVE: {
                    if (StringDecoder2.decode(new byte[]{}, 13).equals(tag)) {
                        return new app.ad.binding.AdTitleBtnBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 194) + tag);
                }
                case  LAYOUT_SINGLEMEDIANATIVE: {
                    if (StringDecoder2.decode(new byte[]{}, 220).equals(tag)) {
                        return new app.ad.binding.SingleMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 158) + tag);
                }
                case  LAYOUT_TIPNATIVE: {
                    if (StringDecoder2.decode(new byte[]{}, 208).equals(tag)) {
                        return new app.ad.binding.IconTitleLogoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 86) + tag);
                }
                case  LAYOUT_TIPWHITENATIVE: {
                    if (StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
                        return new app.ad.binding.AdIconLogoBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 216) + tag);
                }
            }
        }
        // Reached only when layoutId is absent from templateIds, since every case either returns
        // or throws.
        return null;
    }

    // Resolves layout names to their layout resource ids.
    public static class IdLookup {
        /**
         * Keys are strings decoded during class initialisation. Values are the same resource ids
         * used as keys in templateIds, so any id that oo0o0oOO returns from this table is one
         * templateIds recognises.
         */
        public static final HashMap<String, Integer> idByName = new HashMap<>(12);

        static {
            // There are twelve entries, one per template; if two decoded names were equal, the
            // later put would silently replace the earlier mapping.
            idByName.put(StringDecoder2.decode(new byte[]{}, 83), AdDataCallback.ad__tmpl_card_bottom_btn_image);
            idByName.put(StringDecoder2.decode(new byte[]{}, 32), AdDataCallback.ad__tmpl_card_btn_image);
            idByName.put(StringDecoder2.decode(new byte[]{}, 14), AdDataCallback.ad__tmpl_mini_tile);
            idByName.put(StringDecoder.decode(new byte[]{}, 73), AdDataCallback.ad__tmpl_two_btn_image);
            idByName.put(StringDecoder.decode(new byte[]{}, 13), AdDataCallback.ad_render_banner_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 13), AdDataCallback.ad_render_full_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 231), AdDataCallback.ad_render_news_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 96), AdDataCallback.ad_render_news_native2);
            idByName.put(StringDecoder.decode(new byte[]{}, 108), AdDataCallback.ad_render_simple_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 43), AdDataCallback.ad_render_single_media_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 218), AdDataCallback.ad_render_tip_native);
            idByName.put(StringDecoder2.decode(new byte[]{}, 85), AdDataCallback.ad_render_tip_white_native);
        }
    }
}
