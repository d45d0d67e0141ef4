/*
 * Links four ad layouts to their data-binding classes for the data-binding runtime. The static
 * typeIds table turns a layout id into a kind number from 1 to 4. The single-view getDataBinder
 * switches on that kind, checks the root view's tag against the string expected for that layout,
 * and constructs the matching binding, throwing when the tag is missing or different. getLayoutId
 * goes the other way, from tag string to layout id, through the TypeLookup map.
 */
package app.autosize;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ads.databinding.AdContainerBinding;
import ads.databinding.AdDefaultNativeContentBinding;
import ads.databinding.AdFullNativeContentBinding;
import ads.databinding.AdLoadingContentBinding;
import app.common.text.codec.bytestring.StringDecoder;
import app.common.text.codec.bytestring.StringDecoder2;

public class BindingFactory extends DataBinderMapper {
  // Layout id -> binding kind used by getDataBinder.
  public static final SparseIntArray typeIds = new SparseIntArray(4);

  static {
    // Kinds start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means a layout
    // this mapper does not handle.
    typeIds.put(
    	AdLayoutTypes.api_activity_ad, 1);
    typeIds.put(
    	AdLayoutTypes.api_default_native, 2);
    typeIds.put(
    	AdLayoutTypes.api_default_native_model, 3);
    typeIds.put(
    	AdLayoutTypes.api_full_native, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single delegate added below.
    final ArrayList<DataBinderMapper> delegates = new ArrayList<DataBinderMapper>(
        1);
    delegates.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return delegates;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int dataBindingTypeId) {

    // Unlike the single-view overload, this one builds nothing: it throws only when the first view
    // of a known layout has no tag, and otherwise returns null.
    if (views != null
        && views.length != 0
        && typeIds.get(dataBindingTypeId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException(
    	StringDecoder.decode(new byte[]{},235));
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TypeLookup.typeIdsByName
        .get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int dataBindingTypeId) {
    // A layout id missing from typeIds yields 0, which skips the switch and reaches the final
    // return null.
    int id = typeIds.get(dataBindingTypeId);
    if (id > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(
    	StringDecoder2.decode(new byte[]{},66));
      }
      // Each case accepts exactly one tag string; any other tag throws IllegalArgumentException
      // with the tag appended to the message.
      switch (id) {
        
        case 1: { 
          if (StringDecoder.decode(new byte[]{},79).equals(tag)) {
            // The component is cast to o0ooo.o00OO.o0ooo_2, so a component of another type fails
            // here with ClassCastException.
            return new AdLoadingContentBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
          }
          throw new IllegalArgumentException(
    	StringDecoder.decode(new byte[]{},6)+ tag);
        }
        
        case 2: { 
          if (StringDecoder2.decode(new byte[]{},64).equals(tag)) {
            return new AdDefaultNativeContentBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
          }
          throw new IllegalArgumentException(
    	StringDecoder2.decode(new byte[]{},236)+ tag);
        }
        
        case 3: { 
          if (StringDecoder.decode(new byte[]{},57).equals(tag)) {
            return new AdContainerBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
          }
          throw new IllegalArgumentException(
    	StringDecoder.decode(new byte[]{},93)+ tag);
        }
        
        case 4: { 
          if (StringDecoder.decode(new byte[]{},228).equals(tag)) {
            return new AdFullNativeContentBinding((o0ooo.o00OO.o0ooo_2) bindingComponent, view);
          }
          throw new IllegalArgumentException(
    	StringDecoder.decode(new byte[]{},171)+ tag);
        }
        
      }
    }
    return null;
  }

  
  /**
   * Reverse index from tag string to layout id, filled once when the class initializes; capacity 4
   * matches its four entries.
   */
  public static class TypeLookup {
    
    public static final HashMap<String, Integer> typeIdsByName = new HashMap<>(4);

    static {

      typeIdsByName.put(
    	StringDecoder2.decode(new byte[]{},72),
    	AdLayoutTypes.api_activity_ad);
      typeIdsByName.put(
    	StringDecoder2.decode(new byte[]{},226),
    	AdLayoutTypes.api_default_native);
      typeIdsByName.put(
    	StringDecoder.decode(new byte[]{},30),
    	AdLayoutTypes.api_default_native_model);
      typeIdsByName.put(
    	StringDecoder2.decode(new byte[]{},126),
    	AdLayoutTypes.api_full_native);
    }
  }
}
