/*
 * A data-binding mapper that yields no bindings of its own. Both getDataBinder overloads only
 * apply the tag rule from tagRequiredIds and then return null. getLayoutId resolves a layout tag
 * through BasicViewIdMap, and collectDependencies names three more mappers to be consulted
 * alongside it. Both static tables start empty.
 */
package app.binding.extra;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

public class BasicBindingMapper extends DataBinderMapper {

    // Layout ids handled by this mapper; a root view of such a layout must carry a tag.
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;
        // SparseIntArray.get returns 0 for an absent key, so a layout id with no entry skips the
        // tag check; only a positive stored value demands a tag on the first root view.
        int tagId = tagRequiredIds.get(layoutId);
        if (tagId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding fresh mapper instances; capacity 3 matches the three
        // added.
        List<DataBinderMapper> result = new ArrayList(3);
        result.add(new DataBinderMapperImpl());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. For example, with the empty idMap,
        // getLayoutId("any") returns 0.
        if (tag == null) {
            return 0;
        } else {
            int index = 0;

            Integer tmpIndex;
            tmpIndex = (Integer) BasicViewIdMap.idMap.get(tag);

            if (tmpIndex != null) {
                index = tmpIndex;
            }

            return index;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tagId = tagRequiredIds.get(layoutId);
        // view.getTag() is evaluated only when tagId > 0, so a null view passes without error for
        // a layout id that has no entry.
        if (tagId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    // Layout tag to layout id.
    public static class BasicViewIdMap {
        public static final HashMap<String, Integer> idMap;

        static {

            idMap = new HashMap<>(0);
        }
    }
}
