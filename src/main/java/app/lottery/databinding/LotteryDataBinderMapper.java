/*
 * Turns a layout id into one of three lottery binding classes, and lists the other mappers the
 * binding library should consult. getDataBinder translates the layout id through layoutIdsByTag to
 * a local code from 1 to 3. It then checks the root view's tag against an expected string before
 * constructing the binding. getLayoutId goes the other way, from tag name to layout id through
 * TagLayoutMap, and both maps are filled once in static initializers.
 */
package app.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.extra.BasicBindingMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.content.binding.ContentDataBinderMapper;
import app.binding.generated.AppBindingMapper;
import app.lottery.databinding2.LotteryDialBindingImpl;
import app.lottery.databinding2.LotteryFragmentBindingImpl;
import app.lottery.databinding2.LotteryRedPacketBindingImpl;
import app.draw.binding.DrawBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;
import app.util.strings.codec.decoder.StringDecoder;
import app.util.strings.codec.decoder.StringDecoder2;
import app.autosize.BindingFactory;
import app.binding.mapper3.LayoutBinderMapper;
import app.ad.template.TemplateViewFactory;

public class LotteryDataBinderMapper extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks an
   * unhandled layout.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  public static final SparseIntArray layoutIdsByTag;

  static {
    layoutIdsByTag = new SparseIntArray(3);
    layoutIdsByTag.put(LayoutRes.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIdsByTag.put(LayoutRes.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIdsByTag.put(LayoutRes.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    if (views == null || views.length == 0) {
        return null;
    }
    int setLayout = layoutIdsByTag.get(layoutId);
    // Only the first view's tag is checked, and only for a handled layout; every other path
    // returns null.
    if (setLayout > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 110));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers keep the order in which they are added here.
    List<DataBinderMapper> result = new ArrayList<>(16);
    result.add(new DataBinderMapperImpl());
    result.add(new ContentDataBinderMapper());
    result.add(new AdTextProvider());
    result.add(new AdImageProvider());
    result.add(new BasicBindingMapper());
    // Loaded by name, so the list is built whether or not these classes exist.
    add(result, "app.modules.game.dialog.AppDataBinderMapper");
    add(result, "app.modules.game.feature.FeatureBinderTwo");
    add(result, "app.modules.game.mapper.AppDataBinderMapper");
    result.add(new AppBindingMapper());
    result.add(new TemplateViewFactory());
    result.add(new BindingFactory());
    result.add(new LayoutBinderMapper());
    result.add(new DrawBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new TabViewFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  /** Adds a module's mapper by name: one whose files are not in the build yet is left out. */
  private static void add(List<DataBinderMapper> result, String name) {
    try {
      // A missing no-argument constructor, a throwing constructor or a class that is not a
      // DataBinderMapper also lands in the catch and adds nothing.
      result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
      // not built
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same code as an unhandled layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: LayoutRes.game_lottery_layout_lottery maps to 2, so the second case runs; an
    // unmapped id gives 0 and null is returned.
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 42));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // equals is called on the decoded String, so a tag that is not a String never matches
          // and reaches the exception, whose message ends with the actual tag.
          if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new LotteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 167) + tag);
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          // The layout_lottery layout gets LotteryDialBindingImpl, while fragment_dial gets
          // LotteryFragmentBindingImpl; the pairing is as this switch writes it.
          if(StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new LotteryDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 54) + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if(StringDecoder2.decode(new byte[]{}, 44).equals(tag)) {
            return new LotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 83) + tag);
        }
      }
    }
    return null;
  }

  /**
   * Tag-name lookup for getLayoutId; its keys are decoded at class load, one for each layout in
   * layoutIdsByTag.
   */
  public static class TagLayoutMap {

    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      layoutIdsByName = new HashMap<String, Integer>(3);

      layoutIdsByName.put(StringDecoder2.decode(new byte[]{}, 67), LayoutRes.game_lottery_fragment_dial);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 156), LayoutRes.game_lottery_layout_lottery);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 25), LayoutRes.lottery_layout_lottery_foot);
    }
  }
}
