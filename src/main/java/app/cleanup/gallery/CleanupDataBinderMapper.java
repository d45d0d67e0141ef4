/*
 * Resolves Android data-binding classes for thirteen gallery, preview, recycle-bin, dialog and
 * list-item layouts. A layout resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then checks the inflated root view's tag against an
 * expected string before building the matching binding class. LayoutIdLookup runs the other way,
 * from a tag string to a layout resource id, for getLayoutId. collectDependencies hands the
 * data-binding framework the other mappers in the program, so layouts not listed here are resolved
 * elsewhere.
 */
package app.cleanup.gallery;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.binding.ContentDataBinderMapper;
import app.image.request.AdTextProvider;
import app.image.request.provider.image.AdImageProvider;
import app.binding.extra.BasicBindingMapper;
import app.binding.generated.AppBindingMapper;
import app.draw.binding.DrawBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;
import app.ad.template.TemplateViewFactory;
import app.autosize.BindingFactory;
import app.binding.mapper3.LayoutBinderMapper;

import app.util.strings.codec.base.StringDecoder;
import app.util.strings.codec.base.StringDecoder2;

import app.cleanup.gallery.databinding.GalleryBinding;
import app.ui.binding3.AdDataCallback;
import app.ui.binding3.GalleryPreviewBinding;
import app.ui.binding3.TitleRecycleBinding;
import app.ui.binding3.AnimTipBinding;
import app.ui.binding3.RecycledConfirmDialogImpl;
import app.ui.binding3.VideoViewBinding;
import app.ui.binding3.RecycleListBinding;
import app.cleanup.gallery.databinding.JsonCodec;
import app.ui.binding3.MediaItemBinding;
import app.ui.binding3.PhotoPreviewBinding;
import app.ui.binding3.TouchPhotoItemBinding;
import app.ui.binding3.PhotoItemBinding;

public class CleanupDataBinderMapper extends DataBinderMapper
{
  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Local indices run from 1 to 13 with no gaps, and each one must match a case label in
    // getDataBinder. Index 0 is left unused because SparseIntArray.get returns 0 for a key that is
    // absent, so 0 means "not one of ours".
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_activity_gallery, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_activity_preview, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_activity_recycled, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_dialog_album, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_dialog_album_guide, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_dialog_recycled_confirm, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_dialog_video, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_fragment_recycled, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_gallery_native_render, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_item_bucket, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_item_gallery, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_item_gallery_preview, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotifyItem.drarerio_item_recycled, 13);
  }

  /**
   * Returns every other mapper that layouts in the wider program depend on. This mapper only
   * answers for its own thirteen layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // The capacity of 17 equals the number of add calls below: 13 direct adds plus 4 made through
    // AppDataBinderMapper.add.
    ArrayList<DataBinderMapper> result = new ArrayList<>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ContentDataBinderMapper());
    result.add(new AdTextProvider());
    result.add(new AdImageProvider());
    result.add(new BasicBindingMapper());
    // Some mappers are passed by fully qualified class name to AppDataBinderMapper.add instead of
    // being constructed directly. Whether such an entry is actually added depends on that helper.
    app.config3.AppDataBinderMapper.add(result, "app.core.binding.mapper.CoreDataBinderMapper");
    result.add(new AppBindingMapper());
    result.add(new TemplateViewFactory());
    result.add(new BindingFactory());
    app.config3.AppDataBinderMapper.add(result, "app.cleanup.image.ImageItemBinder");
    app.config3.AppDataBinderMapper.add(result, "app.cleanup.text.TextItemBinder");
    result.add(new LayoutBinderMapper());
    app.config3.AppDataBinderMapper.add(result, "app.cleanup.divider.DividerDataBinderMapper");
    result.add(new DrawBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new TabViewFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. For example, a layoutId equal to
   * NotifyItem.drarerio_item_bucket maps to index 10, and the result is a MediaItemBinding if the
   * view's tag equals the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
  {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Each binding is chosen by its root view's tag, so a view of one of these layouts with no
      // tag cannot be bound and fails at once.
      if (tag == null) throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 52));
      switch (localizedLayoutId) {
      case 1:
        // Each case has the same shape: the tag must equal a single expected string, or an
        // IllegalArgumentException is thrown whose message ends with the actual tag. A layout that
        // is known but whose tag does not match therefore throws instead of returning null.
        if (StringDecoder2.decode(new byte[]{}, 32).equals(tag))
          return new GalleryBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 126) + tag);
      case 2:
        if (StringDecoder.decode(new byte[]{}, 112).equals(tag))
          return new AdDataCallback(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 168) + tag);
      case 3:
        if (StringDecoder.decode(new byte[]{}, 17).equals(tag))
          return new GalleryPreviewBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 242) + tag);
      case 4:
        if (StringDecoder.decode(new byte[]{}, 164).equals(tag))
          return new TitleRecycleBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 9) + tag);
      case 5:
        if (StringDecoder.decode(new byte[]{}, 217).equals(tag))
          return new AnimTipBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 93) + tag);
      case 6:
        if (StringDecoder2.decode(new byte[]{}, 235).equals(tag))
          return new RecycledConfirmDialogImpl(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 56) + tag);
      case 7:
        if (StringDecoder2.decode(new byte[]{}, 29).equals(tag))
          return new VideoViewBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 248) + tag);
      case 8:
        if (StringDecoder2.decode(new byte[]{}, 55).equals(tag))
          return new RecycleListBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 250) + tag);
      case 9:
        if (StringDecoder.decode(new byte[]{}, 30).equals(tag))
          return new JsonCodec(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 100) + tag);
      case 10:
        if (StringDecoder2.decode(new byte[]{}, 105).equals(tag))
          return new MediaItemBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66) + tag);
      case 11:
        if (StringDecoder2.decode(new byte[]{}, 167).equals(tag))
          return new PhotoPreviewBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 214) + tag);
      case 12:
        if (StringDecoder2.decode(new byte[]{}, 242).equals(tag))
          return new TouchPhotoItemBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 116) + tag);
      case 13:
        if (StringDecoder.decode(new byte[]{}, 241).equals(tag))
          return new PhotoItemBinding(bindingComponent, view);
        throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 41) + tag);
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is used, so callers get the same "unknown"
    // value as for an unlisted tag.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested LayoutIdLookup map. A tag that is not in it unboxes to 0
    // instead of throwing a NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
  {
    // A null or empty array gives null. For one of this mapper's layouts, a first view with no tag
    // throws, just as in the single-view overload. Every other path ends with null.
    if (views != null) {
      if (views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if (tag == null)
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 167));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup
  {
    /**
     * Sized for the thirteen entries below. Each entry pairs a tag string with one of the same
     * layout id constants used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(13);

    static {
      // Keys are built by the decoder calls when the class loads, so the map is ready before
      // getLayoutId first reads it. Two equal keys would leave only the later layout id in the
      // map.
      sKeys.put(StringDecoder2.decode(new byte[]{}, 48), NotifyItem.drarerio_activity_gallery);
      sKeys.put(StringDecoder.decode(new byte[]{}, 21), NotifyItem.drarerio_activity_preview);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 77), NotifyItem.drarerio_activity_recycled);
      sKeys.put(StringDecoder.decode(new byte[]{}, 41), NotifyItem.drarerio_dialog_album);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 52), NotifyItem.drarerio_dialog_album_guide);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 7), NotifyItem.drarerio_dialog_recycled_confirm);
      sKeys.put(StringDecoder.decode(new byte[]{}, 191), NotifyItem.drarerio_dialog_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 104), NotifyItem.drarerio_fragment_recycled);
      sKeys.put(StringDecoder.decode(new byte[]{}, 187), NotifyItem.drarerio_gallery_native_render);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 105), NotifyItem.drarerio_item_bucket);
      sKeys.put(StringDecoder.decode(new byte[]{}, 121), NotifyItem.drarerio_item_gallery);
      sKeys.put(StringDecoder.decode(new byte[]{}, 194), NotifyItem.drarerio_item_gallery_preview);
      sKeys.put(StringDecoder2.decode(new byte[]{}, 15), NotifyItem.drarerio_item_recycled);
    }
  }
}
