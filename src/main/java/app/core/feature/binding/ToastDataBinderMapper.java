package app.core.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.layout.LayoutBinderMapper;
import app.core.feature.mapper.AppDataBinderMapper;
import app.core.feature.player.PlayerViewMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;
import app.util.text.codec.internal.StringDecoder2;

public class ToastDataBinderMapper extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.content.binding.ContentDataBinderMapper());
    result.add(new app.image.request.AdTextProvider());
    result.add(new app.ads.sdk.render.image.AdImageProvider());
    result.add(new app.binding.extra.BasicBindingMapper());
    result.add(new app.core.feature.ui.DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    result.add(new app.core.feature.dialog.AppDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new app.lottery.databinding.LotteryDataBinderMapper());
    result.add(new app.core.feature.toast.ViewBinderMapper());
    result.add(new app.core.feature.config.AppDataBinderMapper());
    result.add(new app.core.feature.view.ViewBinderMapper());
    result.add(new PlayerViewMapper());
    result.add(new app.scratch.provider.ScratchProvider());
    result.add(new app.wallpaper.binding.WallpaperDataBinderMapper());
    result.add(new app.core.feature.changebg.DataBinderMapperImpl());
    result.add(new app.pagecache.BindingMapper());
    result.add(new app.binding.generated.AppBindingMapper());
    result.add(new app.ad.template.TemplateViewFactory());
    result.add(new app.autosize.BindingFactory());
    result.add(new app.dp.impl.NewsDataBinderMapper());
    result.add(new app.widget.image.ImageItemBinder());
    result.add(new app.widget.text.TextItemBinder());
    result.add(new app.ad.databinding.mapper.AdDataBinderMapper());
    result.add(new app.pages.DataBinderMapper());
    result.add(new app.quavilor.binding.QuavilorDataBinderMapper());
    result.add(new app.widget.scratch.binding.ScratchDataBinderMapper());
    result.add(new app.widget.layout.LayoutBinderMapper());
    result.add(new app.widget.divider.DividerDataBinderMapper());
    result.add(new app.widget.list.LayoutBinderMapper());
    result.add(new app.calendar.databinding.CalendarDataBinderMapper());
    result.add(new app.draw.binding.DrawBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new app.ui.tabs.TabViewFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views==null || views.length==0 || layoutIds.get(layoutId)<=0 || views[0].getTag()!=null) {
      return null;
    }
    throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 174));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(layoutIds.get(layoutId)<=0 || view.getTag()!=null) {
      return null;
    }
    throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 226));
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag==null) {
      return 0;
    }
    Integer layoutId = LayoutIdMap.layoutIdMap.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
