/*
 * An aggregating data-binding mapper that produces no bindings itself; its collectDependencies
 * lists nine mappers, BasicBindingMapper among them, so their layouts are served together. The
 * getDataBinder overloads only enforce the tag rule from tagRequiredIds before returning null.
 * getLayoutId looks tags up in ViewIdMap, and convertBrIdToString returns null for every id. Both
 * static tables start empty.
 */
package app.binding.mapper2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.LayoutBinderMapper;
import app.ad.template.TemplateViewFactory;
import app.autosize.BindingFactory;
import app.binding.extra.BasicBindingMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import app.intent.util.WebDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

public class FullBindingMapper extends DataBinderMapper {

    // Layout ids handled by this mapper; a root view of such a layout must carry a tag.
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;
        // SparseIntArray.get gives 0 for an id with no entry, so such layouts skip the tag
        // requirement; a positive value requires views[0] to carry a tag.
        int tagId = tagRequiredIds.get(layoutId);
        if (tagId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below. DataBinderMapperImpl, AdTextProvider
        // and AdImageProvider also appear in BasicBindingMapper's own dependency list, so the same
        // mapper types are reached twice through this graph.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        result.add(new BasicBindingMapper());
        result.add(new TemplateViewFactory());
        result.add(new BindingFactory());
        result.add(new LayoutDataBinderMapper());
        result.add(new WebDataBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null returns 0 before any lookup, and a tag not in idMap also leaves index at 0. For
        // example, with the empty map, every tag resolves to 0.
        if (tag == null) {
            return 0;
        } else {
            int index = 0;

            Integer tmpIndex;
            tmpIndex = (Integer)ViewIdMap.idMap.get(tag);

            if (tmpIndex != null) {
                index = tmpIndex;
            }

            return index;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tagId = tagRequiredIds.get(layoutId);
        // With the short-circuit &&, view.getTag() runs only for ids holding a positive entry, so
        // a null view otherwise passes and null is returned.
        if (tagId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // No binding variables: no BR id to name.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Layout tag to layout id.
    public static class ViewIdMap {
        /**
         * Assigned once in the static block, where it is created empty; it is public and mutable,
         * so entries put into it later are visible to getLayoutId.
         */
        public static final HashMap<String, Integer> idMap;
        static {

            idMap = new HashMap<>(0);
        }
    }
}
