/*
 * Resolves data-binding objects for eight layouts and lists the further mappers to consult. A
 * layout resource id is turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. The
 * single-view getDataBinder then checks the root view's tag against an expected string before it
 * builds the binding class for that layout. getLayoutId goes the other way, from a tag string to a
 * resource id through LayoutIdLookup.layoutIdMap. Both tables are filled once in static
 * initializers and are only read afterwards.
 */
package app.quavilor.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quavilor.search.binding.ContainerTitleBinding;
import app.quavilor.search.binding.HomeFragmentBinding;
import app.quavilor.search.binding.HotSearchBinding;
import app.quavilor.search.binding.LoadingTitleBinding;
import app.quavilor.search.binding.LottieGuideBinding;
import app.quavilor.search.binding.TextScaleBinding;
import app.quavilor.search.binding.TextScaleItemBinding;
import app.quavilor.search.binding.WebPanelBinding;
import app.util.strings.codec.impl.StringDecoder;
import app.util.strings.codec.impl.StringDecoder2;

public class QuavilorDataBinderMapper extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DAZIBAOITEMSEARCHKEYS = 1;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHRESULT = 2;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHING = 3;

  private static final int LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE = 4;

  private static final int LAYOUT_DAZIBAOFRAGMENTCUTOUT = 5;

  private static final int LAYOUT_DAZIBAOFRAGMENTNEWSSCALE = 6;

  private static final int LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE = 7;

  private static final int LAYOUT_DAZIBAOITEMGUIDEFIRST = 8;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each of the eight layout resource ids gets a distinct local index; the switch in the
    // single-view getDataBinder depends on these exact pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor__item_search_keys, LAYOUT_DAZIBAOITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor__layout_search_result, LAYOUT_DAZIBAOLAYOUTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor__layout_searching, LAYOUT_DAZIBAOLAYOUTSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor_dialog_choose_text_scale, LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor_fragment_cutout, LAYOUT_DAZIBAOFRAGMENTCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor_fragment_news_scale, LAYOUT_DAZIBAOFRAGMENTNEWSSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor_fragment_video_scale, LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.quavilor_item_guide_first, LAYOUT_DAZIBAOITEMGUIDEFIRST);
  }

  // None of these layouts binds multiple root views; only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId gives 0 here, skips the tag check and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a miss, so it throws instead of
        // returning null.
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 16));
      }
    }
    // Every path that does not throw returns null, so this overload never produces a binding.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of add calls below. Order is kept: entries appear in
    // the list in call order.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Instead of an instance, this passes a fully qualified class name together with the list to
    // AppDataBinderMapper.add, and the same pattern repeats for each string entry.
    app.config3.AppDataBinderMapper.add(result, "app.content.mapper.ContentDataBinderMapper");
    result.add(new app.image.request.AdTextProvider());
    app.config3.AppDataBinderMapper.add(result, "app.ad.render.provider.image.AdImageProvider");
    result.add(new app.binding.extra.BasicBindingMapper());
    app.config3.AppDataBinderMapper.add(result, "app.base.module.core.DataBinderMapperImpl");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.layout.LayoutBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.main.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.host.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "viewbinding.ViewBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.entry.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.misc.ModuleDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.wallpaper.binding.WallpaperDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.base.module.impl.DataBinderMapperImpl");
    result.add(new app.pagecache.BindingMapper());
    result.add(new app.binding.generated.AppBindingMapper());
    result.add(new app.ad.template.TemplateViewFactory());
    result.add(new app.autosize.BindingFactory());
    result.add(new app.dp.impl.NewsDataBinderMapper());
    app.config3.AppDataBinderMapper.add(result, "app.feature.image.ImageItemBinder");
    app.config3.AppDataBinderMapper.add(result, "app.ad.databinding.mapper.AdDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.feature.common.binding.ModuleDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.feature.layout.LayoutBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.feature.divider.DividerDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.draw.binding.DrawBinderMapper");
    result.add(new app.databinding.internal.layout.LayoutDataBinderMapper());
    result.add(new app.ui.tabs.TabViewFactory());
    result.add(new app.intent.util.WebDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no BR id is translated to a name by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that stands for "no layout".
    if (tag == null) {
      return 0;
    }
    // The first call here triggers LayoutIdLookup's static initializer, which builds layoutIdMap.
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: LayoutRes.quavilor_fragment_cutout maps to 5, so the switch below takes the
    // LAYOUT_DAZIBAOFRAGMENTCUTOUT case. Any id not in the table maps to 0 and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Unlike the array overload, this one does not check view for null; a null view throws
      // NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 248));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DAZIBAOITEMSEARCHKEYS: {
          // equals is called on the expected string, so a tag that is not an equal String fails
          // the check and leads to the IllegalArgumentException. The message appends the actual
          // tag.
          if(StringDecoder.decode(new byte[]{}, 160).equals(tag)) {
            return new TextScaleItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 69) + tag);
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHRESULT: {
          if(StringDecoder2.decode(new byte[]{}, 238).equals(tag)) {
            return new WebPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 113) + tag);
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHING: {
          if(StringDecoder2.decode(new byte[]{}, 196).equals(tag)) {
            // component is cast to o0ooo.o00OO.o0ooo_2 before the constructor runs; a component of
            // another type throws ClassCastException. Cases that build TextScaleItemBinding,
            // WebPanelBinding and HomeFragmentBinding pass it without a cast.
            return new HotSearchBinding((o0ooo.o00OO.o0ooo_2) component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 105) + tag);
        }
        case  LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE: {
          if(StringDecoder2.decode(new byte[]{}, 162).equals(tag)) {
            return new TextScaleBinding((o0ooo.o00OO.o0ooo_2) component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 50) + tag);
        }
        case  LAYOUT_DAZIBAOFRAGMENTCUTOUT: {
          if(StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new ContainerTitleBinding((o0ooo.o00OO.o0ooo_2) component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 132) + tag);
        }
        case  LAYOUT_DAZIBAOFRAGMENTNEWSSCALE: {
          if(StringDecoder2.decode(new byte[]{}, 84).equals(tag)) {
            // Each case returns or throws, so none falls through to the next label.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 77) + tag);
        }
        case  LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE: {
          if(StringDecoder2.decode(new byte[]{}, 37).equals(tag)) {
            return new LoadingTitleBinding((o0ooo.o00OO.o0ooo_2) component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 25) + tag);
        }
        case  LAYOUT_DAZIBAOITEMGUIDEFIRST: {
          if(StringDecoder2.decode(new byte[]{}, 194).equals(tag)) {
            return new LottieGuideBinding((o0ooo.o00OO.o0ooo_2) component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 69) + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result signals that
    // this mapper has no binding for that layout.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Holds eight entries with keys decoded once during class initialization; getLayoutId only
     * reads it. Each value must be one of the resource ids registered in
     * INTERNAL_LAYOUT_ID_LOOKUP, so that a tag found here also resolves in getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(8);

    static {
      // The keys come from StringDecoder or StringDecoder2 and are distinct from the strings the
      // switch compares tags against. The two tables are therefore matched only through the shared
      // LayoutRes ids.
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 41), LayoutRes.quavilor__item_search_keys);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 212), LayoutRes.quavilor__layout_search_result);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 19), LayoutRes.quavilor__layout_searching);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 176), LayoutRes.quavilor_dialog_choose_text_scale);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 167), LayoutRes.quavilor_fragment_cutout);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 119), LayoutRes.quavilor_fragment_news_scale);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 242), LayoutRes.quavilor_fragment_video_scale);
      layoutIdMap.put(StringDecoder2.decode(new byte[]{}, 199), LayoutRes.quavilor_item_guide_first);
    }
  }
}
