/*
 * Creates generated binding objects for seven calendar layouts from inflated views. A layout
 * resource id is first converted through layoutIds into a case index from 1 to 7. ooOOooo then
 * compares the view's tag with the exact "layout/<name>_0" string for that case and constructs the
 * matching binding class. LayoutIdLookup maps the other way, from tag string to layout id, for
 * oo0o0oOO. o0oOOOoo returns a list of other mapper instances in a fixed order.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.calendar.databinding.impl.FragmentCalendarBinding;
import app.calendar.databinding.impl.FragmentConstallationBinding;
import app.calendar.databinding.impl.ItemAdLayoutBinding;
import app.calendar.databinding.impl.ItemCalendarLayoutBinding;
import app.calendar.databinding.impl.ItemYellowCalendarLayoutBinding;
import app.calendar.databinding.impl.LayoutCalendarBinding;
import app.calendar.databinding.impl.ViewGridItemBinding;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.autosize.BindingFactory;
import app.ad.databinding.mapper.AdDataBinderMapper;
import app.binding.mapper3.LayoutBinderMapper;
import app.ad.template.TemplateViewFactory;
import app.content.binding.ContentDataBinderMapper;
import app.draw.binding.DrawBinderMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.ui.tabs.TabViewFactory;
import app.intent.util.WebDataBinderMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.binding.extra.BasicBindingMapper;
import app.ui.binder.DataBinderMapperImpl;
import app.binding.generated.AppBindingMapper;

public class CalendarDataBinderMapper extends oo0o0oOO {
  // Maps layout resource ids to the case index used when creating bindings.
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 7 matches the seven entries. Indices start at 1 because SparseIntArray.get
    // returns 0 for a missing key, so 0 always means the layout is not handled by this mapper.
    layoutIds = new SparseIntArray(7);
    layoutIds.put(LayoutIds.fragment_calendar, 1);
    layoutIds.put(LayoutIds.fragment_constallation, 2);
    layoutIds.put(LayoutIds.item_ad_layout, 3);
    layoutIds.put(LayoutIds.item_calendar_layout, 4);
    layoutIds.put(LayoutIds.item_yellow_calendar_layout, 5);
    layoutIds.put(LayoutIds.layout_calendar, 6);
    layoutIds.put(LayoutIds.view_grid_item, 7);
  }

  @Override
  public o00OO0oo_2 o000000O(o0ooo_2 bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array, or a layout id outside layoutIds, returns null before any view is
    // touched.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. A tagged first view still ends in a null result.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> o0oOOOoo(
      ) {
    // The capacity of 17 equals the fifteen direct adds plus the two adds made by class-name
    // string.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
    result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
    result.add(new ContentDataBinderMapper());
    result.add(new AdTextProvider());
    result.add(new AdImageProvider());
    result.add(new BasicBindingMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new AppBindingMapper());
    result.add(new TemplateViewFactory());
    result.add(new BindingFactory());
    // This entry is added by name through AppDataBinderMapper.add rather than constructed. Its
    // position in the list, between BindingFactory and AdDataBinderMapper, is kept.
    app.config3.AppDataBinderMapper.add(result, "app.ad.image.ImageItemBinder");
    result.add(new AdDataBinderMapper());
    result.add(new LayoutBinderMapper());
    app.config3.AppDataBinderMapper.add(result, "app.ad.divider.DividerDataBinderMapper");
    result.add(new DrawBinderMapper());
    result.add(new LayoutDataBinderMapper());
    result.add(new TabViewFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public int oo0o0oOO(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the lookup table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CalendarDataBinderMapper.LayoutIdLookup.tagToLayoutId.get(tag);
    // The null check avoids unboxing a missing entry, so unknown tags give 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public o00OO0oo_2 ooOOooo(o0ooo_2 bindingComponent, View view,
      int layoutId) {
    // For example, item_ad_layout maps to 3 here. An id not in the table maps to 0, skips the
    // block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to be handled here. A handled layout whose
      // root view has no tag is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string. A different tag, even one that belongs to
      // another layout in this table, throws IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_constallation_0".equals(tag)) {
            return new FragmentConstallationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_constallation is invalid. Received: " + tag);
        }
        case  3: {
          // With layoutId item_ad_layout and tag "layout/item_ad_layout_0", the switch reaches
          // case 3 and returns a new ItemAdLayoutBinding.
          if ("layout/item_ad_layout_0".equals(tag)) {
            return new ItemAdLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_calendar_layout_0".equals(tag)) {
            return new ItemCalendarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_yellow_calendar_layout_0".equals(tag)) {
            return new ItemYellowCalendarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_yellow_calendar_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/view_grid_item_0".equals(tag)) {
            return new ViewGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids absent from layoutIds, because every handled case either
    // returns or throws.
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * The keys must be the same strings that the switch in ooOOooo tests. Otherwise a tag resolved
     * here would fail when the binding is created.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(7);
      tagToLayoutId.put("layout/fragment_calendar_0", LayoutIds.fragment_calendar);
      tagToLayoutId.put("layout/fragment_constallation_0", LayoutIds.fragment_constallation);
      tagToLayoutId.put("layout/item_ad_layout_0", LayoutIds.item_ad_layout);
      tagToLayoutId.put("layout/item_calendar_layout_0", LayoutIds.item_calendar_layout);
      tagToLayoutId.put("layout/item_yellow_calendar_layout_0", LayoutIds.item_yellow_calendar_layout);
      tagToLayoutId.put("layout/layout_calendar_0", LayoutIds.layout_calendar);
      tagToLayoutId.put("layout/view_grid_item_0", LayoutIds.view_grid_item);
    }
  }
}
