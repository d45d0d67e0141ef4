/*
 * Turns layout resource ids and lookup keys into binding objects for the news and ad layouts. The
 * static viewTypes table maps each resource id from AdCallbackDispatcher to a local index from 1
 * to 18. ooOOooo uses that index to pick one binding class, after checking that the root view's
 * tag equals an expected decoded string. oo0o0oOO goes the other way, from a key string to a
 * resource id, through LayoutIdLookup. Both tables are filled by static initialisers when their
 * class loads, so they are complete before any lookup reads them.
 */
package app.dp.impl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.base.util.strings.codec.StringDecoder;
import app.base.util.strings.codec.StringDecoder2;
import app.autosize.BindingFactory;
import app.news.dp.impl.databinding.ActivityHotInputBinding;
import app.news.dp.impl.databinding.ActivityNdBinding;
import app.news.databinding.ImageTextBinding;
import app.news.databinding.ImageTextItemBinding;
import app.news.databinding.ItemAdBinding;
import app.news.databinding.LoadingLayoutBinding;
import app.news.databinding.NewsAdBinding;
import app.news.databinding.NewsAdBinding2;
import app.news.databinding.NewsAdImageTextBinding;
import app.news.databinding.NewsAdMediaVideoBindingImpl;
import app.news.databinding.NewsContentBinding;
import app.news.databinding.NewsItemIvBindingImpl;
import app.news.databinding.NewsItemTitleBindingImpl;
import app.news.databinding.NewsListBinding;
import app.news.databinding.NewsLoadingBindingImpl;
import app.news.databinding.NewsPagerBinding;
import app.news.databinding.NewsRefreshBinding;
import app.news.dp.impl.databinding.NotifyItem;
import app.news.databinding.TitleDescBinding;

/**
 * Holds no instance state: every override reads only the two static tables or builds new objects,
 * so one instance can serve any number of callers.
 */
public class NewsDataBinderMapper extends oo0o0oOO {

    /**
     * The local indexes 1 to 18 are the switch labels in ooOOooo. They must stay positive and
     * distinct, because SparseIntArray.get returns 0 for an unknown id and both binder methods
     * treat any value of 0 or less as a layout this mapper doesn't handle.
     */
    private static final int LAYOUT_ACTIVITYHOTINPUT = 1;

    private static final int LAYOUT_ACTIVITYND = 2;

    private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;

    private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;

    private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;

    private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;

    private static final int LAYOUT_NEWSADTMPLMODEL = 7;

    private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;

    private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;

    private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;

    private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;

    private static final int LAYOUT_NEWSFRAGMENTTT = 12;

    private static final int LAYOUT_NEWSITEMNEWS = 13;

    private static final int LAYOUT_NEWSITEMNEWSAD = 14;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;

    private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;

    private static final int LAYOUT_NEWSLAYOUTERROR = 18;

    // Maps layout resource ids to the indexes used by the binder switch below.
    public static final SparseIntArray viewTypes = new SparseIntArray(18);

    static {
        // Each put keys the table by resource id, so two equal ids would leave only the later
        // index. The initial capacity of 18 equals the number of entries. For example,
        // news_item_news maps to 13, which sends ooOOooo to the case that builds TitleDescBinding.
        viewTypes.put(AdCallbackDispatcher.news_activity_hot_input, LAYOUT_ACTIVITYHOTINPUT);
        viewTypes.put(AdCallbackDispatcher.news_activity_nd, LAYOUT_ACTIVITYND);
        viewTypes.put(AdCallbackDispatcher.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
        viewTypes.put(AdCallbackDispatcher.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
        viewTypes.put(AdCallbackDispatcher.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
        viewTypes.put(AdCallbackDispatcher.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
        viewTypes.put(AdCallbackDispatcher.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
        viewTypes.put(AdCallbackDispatcher.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
        viewTypes.put(AdCallbackDispatcher.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
        viewTypes.put(AdCallbackDispatcher.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
        viewTypes.put(AdCallbackDispatcher.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
        viewTypes.put(AdCallbackDispatcher.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
        viewTypes.put(AdCallbackDispatcher.news_item_news, LAYOUT_NEWSITEMNEWS);
        viewTypes.put(AdCallbackDispatcher.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
        viewTypes.put(AdCallbackDispatcher.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
        viewTypes.put(AdCallbackDispatcher.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
        viewTypes.put(AdCallbackDispatcher.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
        viewTypes.put(AdCallbackDispatcher.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    }

    // Multi-view layouts are not supported; only the missing-tag check is performed.
    @Override
    public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
        // Returning early for a null or empty array keeps views[0] below from throwing a
        // NullPointerException or an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        // Any id missing from viewTypes gives 0 here and returns null, so unrelated layouts pass
        // through without error.
        int layoutM = viewTypes.get(layoutId);
        if (layoutM <= 0) {
            return null;
        }
        // Only the first view's tag is examined; the tags of any other views in the array are
        // never read.
        Object tag = views[0].getTag();
        if (tag == null) {
            // A recognised layout whose first view has no tag fails loudly, with a message that is
            // decoded at run time.
            throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 120));
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
        // The capacity of 2 matches the two mappers added. The list keeps them in the order they
        // are added.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
        result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
        result.add(new BindingFactory());
        return result;
    }

    @Override
    public int oo0o0oOO(String tag) {
        // A null key returns the same 0 as an unknown key, so callers can't tell the two cases
        // apart from the result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        // The explicit null test matters because unboxing a missing Integer would throw a
        // NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public o00OO0oo_2 ooOOooo(o0ooo_2 bindingComponent, View view, int layoutId) {
        // Ids not in viewTypes skip both the tag check and the switch, and end at the final return
        // null.
        int localizedLayoutId = viewTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is recognised, so views of unrelated layouts may
            // carry any tag or none.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 191));
            }
            // Each case compares a decoded expected string to the tag with String.equals, so a tag
            // that isn't an equal String never matches. It then throws IllegalArgumentException
            // with the tag appended through string concatenation. No case breaks, so control can't
            // fall from one case into the next.
            switch(localizedLayoutId) {
                // For example, a layoutId of news_activity_hot_input gives index 1. The view
                // yields an ActivityHotInputBinding only if its tag matches the first decoded
                // string; otherwise the thrown message ends with the actual tag.
                case  LAYOUT_ACTIVITYHOTINPUT: {
                    if(StringDecoder2.decode(new byte[]{}, 242).equals(tag)) {
                        return new ActivityHotInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 207) + tag);
                }
                case  LAYOUT_ACTIVITYND: {
                    if(StringDecoder2.decode(new byte[]{}, 227).equals(tag)) {
                        return new ActivityNdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 35) + tag);
                }
                case  LAYOUT_NEWSADTMPLIMAGETEXT: {
                    if(StringDecoder2.decode(new byte[]{}, 255).equals(tag)) {
                        return new NewsAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 59) + tag);
                }
                // The binding class chosen for each index is fixed by this switch: index 4 builds
                // NotifyItem. Changing a layout means keeping viewTypes, this case and the
                // expected tag in step.
                case  LAYOUT_NEWSADTMPLMEDIAPIC: {
                    if(StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        return new NotifyItem(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 10) + tag);
                }
                case  LAYOUT_NEWSADTMPLMEDIASIMPLE: {
                    if(StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        return new NewsAdBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 135) + tag);
                }
                case  LAYOUT_NEWSADTMPLMEDIAVIDEO: {
                    if(StringDecoder2.decode(new byte[]{}, 33).equals(tag)) {
                        return new NewsAdMediaVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 45) + tag);
                }
                case  LAYOUT_NEWSADTMPLMODEL: {
                    if(StringDecoder2.decode(new byte[]{}, 86).equals(tag)) {
                        return new NewsContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 183) + tag);
                }
                // Index 8 builds LoadingLayoutBinding from the view; the constant's name does not
                // decide the class, this case does.
                case  LAYOUT_NEWSFRAGMENTCONTAINER: {
                    if(StringDecoder2.decode(new byte[]{}, 208).equals(tag)) {
                        return new LoadingLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 103) + tag);
                }
                case  LAYOUT_NEWSFRAGMENTHOTNEWS: {
                    if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        return new NewsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 180) + tag);
                }
                case  LAYOUT_NEWSFRAGMENTNEWSMULTI: {
                    if(StringDecoder2.decode(new byte[]{}, 147).equals(tag)) {
                        return new NewsPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 12) + tag);
                }
                case  LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
                    if(StringDecoder2.decode(new byte[]{}, 99).equals(tag)) {
                        return new NewsRefreshBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 143) + tag);
                }
                case  LAYOUT_NEWSFRAGMENTTT: {
                    if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        return new NewsLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 79) + tag);
                }
                // Index 13 builds TitleDescBinding, the target of the worked example in the static
                // block above.
                case  LAYOUT_NEWSITEMNEWS: {
                    if(StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
                        return new TitleDescBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 178) + tag);
                }
                case  LAYOUT_NEWSITEMNEWSAD: {
                    if(StringDecoder2.decode(new byte[]{}, 27).equals(tag)) {
                        return new ItemAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 158) + tag);
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE: {
                    if(StringDecoder2.decode(new byte[]{}, 194).equals(tag)) {
                        return new NewsItemIvBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 254) + tag);
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE3: {
                    if(StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new ImageTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 241) + tag);
                }
                case  LAYOUT_NEWSITEMNEWSVIDEO: {
                    if(StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                        return new NewsItemTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 150) + tag);
                }
                // Index 18 is the last entry in viewTypes and builds ImageTextBinding; any new
                // layout needs a 19th constant, a put in viewTypes and a new case here.
                case  LAYOUT_NEWSLAYOUTERROR: {
                    if(StringDecoder2.decode(new byte[]{}, 85).equals(tag)) {
                        return new ImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 159) + tag);
                }
            }
        }
        // Reached only for ids absent from viewTypes, since every index the table holds has a case
        // that either returns or throws.
        return null;
    }

    // Lookup keys to layout resource ids, used by oo0o0oOO(String).
    public static class LayoutIdLookup {

        /**
         * The key strings are decoded once, when LayoutIdLookup first loads, which happens on the
         * first call to oo0o0oOO. A capacity of 18 gives a table of 32 slots with a threshold of
         * 24 at the default load factor of 0.75, so the 18 entries never trigger a resize.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(18);

        static {
            // Each decoded key maps to the same resource id that viewTypes uses. If two keys
            // decoded to the same string, the later put would replace the earlier resource id.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 202), AdCallbackDispatcher.news_activity_hot_input);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 196), AdCallbackDispatcher.news_activity_nd);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 240), AdCallbackDispatcher.news_ad_tmpl_image_text);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 199), AdCallbackDispatcher.news_ad_tmpl_media_pic);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 75), AdCallbackDispatcher.news_ad_tmpl_media_simple);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 241), AdCallbackDispatcher.news_ad_tmpl_media_video);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 52), AdCallbackDispatcher.news_ad_tmpl_model);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 48), AdCallbackDispatcher.news_fragment_container);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 162), AdCallbackDispatcher.news_fragment_hot_news);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 25), AdCallbackDispatcher.news_fragment_news_multi);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 187), AdCallbackDispatcher.news_fragment_news_single);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 180), AdCallbackDispatcher.news_fragment_tt);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 183), AdCallbackDispatcher.news_item_news);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 201), AdCallbackDispatcher.news_item_news_ad);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 215), AdCallbackDispatcher.news_item_news_image);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 231), AdCallbackDispatcher.news_item_news_image3);
            layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 59), AdCallbackDispatcher.news_item_news_video);
            // After this final put the map holds one entry per layout listed in viewTypes, unless
            // decoded keys coincide.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 76), AdCallbackDispatcher.news_layout_error);
        }
    }
}
