/*
 * Supplies a data-binding mapper that claims no layouts of its own and mainly serves as the list
 * of other mappers to consult. collectDependencies builds that list, while the lookup methods read
 * two static tables, layoutIds and LayoutIdMap.layoutIdMap, both created empty here. With those
 * tables empty, getLayoutId resolves every tag to 0, and each getDataBinder overload ends in
 * either a null return or a thrown RuntimeException, never a binding.
 */
package app.core.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.util.text.codec.internal.StringDecoder2;

public class ToastDataBinderMapper extends DataBinderMapper {

  /**
   * Layout ids this mapper claims. SparseIntArray.get returns 0 for a missing key, so an id counts
   * as claimed only when it is stored with a positive value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 36 matches the number of add call sites below. Mappers named by string are
    // passed with the list to AppDataBinderMapper.add, and the rest are constructed directly;
    // entries keep the order of these calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.content.binding.ContentDataBinderMapper());
    result.add(new app.image.request.AdTextProvider());
    app.config3.AppDataBinderMapper.add(result, "app.ads.sdk.render.image.AdImageProvider");
    result.add(new app.binding.extra.BasicBindingMapper());
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.ui.DataBinderMapperImpl");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.layout.LayoutBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.dialog.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.mapper.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.lottery.databinding.LotteryDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.toast.ViewBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.config.AppDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.view.ViewBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.player.PlayerViewMapper");
    app.config3.AppDataBinderMapper.add(result, "app.scratch.provider.ScratchProvider");
    app.config3.AppDataBinderMapper.add(result, "app.wallpaper.binding.WallpaperDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.core.feature.changebg.DataBinderMapperImpl");
    result.add(new app.pagecache.BindingMapper());
    result.add(new app.binding.generated.AppBindingMapper());
    result.add(new app.ad.template.TemplateViewFactory());
    result.add(new app.autosize.BindingFactory());
    result.add(new app.dp.impl.NewsDataBinderMapper());
    app.config3.AppDataBinderMapper.add(result, "app.widget.image.ImageItemBinder");
    app.config3.AppDataBinderMapper.add(result, "app.widget.text.TextItemBinder");
    app.config3.AppDataBinderMapper.add(result, "app.ad.databinding.mapper.AdDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.pages.DataBinderMapper");
    result.add(new app.quavilor.binding.QuavilorDataBinderMapper());
    app.config3.AppDataBinderMapper.add(result, "app.widget.scratch.binding.ScratchDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.widget.layout.LayoutBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.widget.divider.DividerDataBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.widget.list.LayoutBinderMapper");
    app.config3.AppDataBinderMapper.add(result, "app.calendar.databinding.CalendarDataBinderMapper");
    result.add(new app.draw.binding.DrawBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new app.ui.tabs.TabViewFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array, for an id with no positive entry in layoutIds, or
    // when the first view already has a tag; only views[0] is examined.
    if(views==null || views.length==0 || layoutIds.get(layoutId)<=0 || views[0].getTag()!=null) {
      return null;
    }
    // Every other case ends here, with the exception message produced by StringDecoder2.decode in
    // place of a binding.
    throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 174));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Applies the same rules as the array overload to a single view: null when layoutIds has no
    // positive entry or the view already has a tag, otherwise an exception.
    if(layoutIds.get(layoutId)<=0 || view.getTag()!=null) {
      return null;
    }
    throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 226));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before any HashMap lookup.
    if(tag==null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIdMap.get(tag);
    // Unknown tags also give 0. For example, while layoutIdMap is still empty as created, get
    // returns null for any tag, so the result is 0.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  public static class LayoutIdMap {

    /**
     * Tag-to-layout-id table read by getLayoutId; it starts with capacity 0, and nothing shown
     * adds entries.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is translated; every localId gives null.
    return null;
  }
}
