/*
 * Supplies the data-binding lookups for one layout, LayoutRes.game_phrase_fragment_phrase.
 * layoutIds maps that layout id to the local code 1, TagLayoutMap maps a tag string to the layout
 * id, and getDataBinder(View) builds a PhraseBindingImpl when the view's tag matches.
 * collectDependencies returns further mappers in a fixed order, while the array overload and
 * convertBrIdToString never produce a binding or a name.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.phrase.binding.PhraseBindingImpl;
import app.image.request.AdTextProvider;
import app.binding.extra.BasicBindingMapper;
import app.binding.generated.AppBindingMapper;
import app.ad.template.TemplateViewFactory;
import app.autosize.BindingFactory;
import app.binding.mapper3.LayoutBinderMapper;
import app.draw.binding.DrawBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;
import app.util.text.codec.bytes.DateFormats;

public class ViewBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_VIEWPOINT = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutRes.game_phrase_fragment_phrase, LAYOUT_VIEWPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For the known layout, a null tag on the first view
    // throws; every path that does not throw ends in null.
    if (views == null || views.length == 0) {
      return null;
    } else if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(DateFormats.decode(new byte[]{},186));
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list starts with capacity 16 and keeps the mappers in the order they are added below,
    // starting with the androidx base-adapter mapper.
    List<DataBinderMapper> lastmappers = new ArrayList<>(16);
    lastmappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Some entries are handed to AppDataBinderMapper.add as class-name strings instead of being
    // constructed here.
    app.config3.AppDataBinderMapper.add(lastmappers, "app.content.main.ContentDataBinderMapper");
    lastmappers.add(new AdTextProvider());
    app.config3.AppDataBinderMapper.add(lastmappers, "app.ad.view.media.image.AdImageProvider");
    lastmappers.add(new BasicBindingMapper());
    app.config3.AppDataBinderMapper.add(lastmappers, "app.game.main.ui.UiDataBinderMapper");
    app.config3.AppDataBinderMapper.add(lastmappers, "app.game.main.link.IntentMapper");
    app.config3.AppDataBinderMapper.add(lastmappers, "app.game.main.base.AppDataBinderMapper");
    lastmappers.add(new AppBindingMapper());
    lastmappers.add(new TemplateViewFactory());
    lastmappers.add(new BindingFactory());
    lastmappers.add(new LayoutBinderMapper());
    lastmappers.add(new DrawBinderMapper());
    lastmappers.add(new LayoutDataBinderMapper());
    lastmappers.add(new TabViewFactory());
    lastmappers.add(new WebDataBinderMapper());

    return lastmappers;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = TagLayoutMap.tagLayouts.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is missing from
    // the map.
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutRes.game_phrase_fragment_phrase gives 1 and reaches the phrase case,
    // while any other id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(DateFormats.decode(new byte[]{},64));
      }
      switch (localizedLayoutId) {
        case LAYOUT_VIEWPOINT: {
          // Only a tag equal to the string from DateFormats.decode builds PhraseBindingImpl; any
          // other non-null tag throws, with the tag appended to the message.
          if (DateFormats.decode(new byte[]{}, 15).equals(tag)) {
            return new PhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(DateFormats.decode(new byte[]{},136) + tag);
        }
      }
    }
    return null;
  }

  // Maps layout tags to their layout ids.
  public static class TagLayoutMap {
    public static final HashMap<String, Integer> tagLayouts = new HashMap<>(1);

    static {
      tagLayouts.put(DateFormats.decode(new byte[]{},37),
          LayoutRes.game_phrase_fragment_phrase);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no id gets a name from this mapper.
    return null;
  }
}
