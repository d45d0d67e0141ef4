/*
 * Acts as a data-binding mapper that never builds a binding of its own. Both getDataBinder
 * overloads return null, first throwing if a layout listed in tagRequirements arrives with an
 * untagged root view. getLayoutId resolves tags through LayoutIdMap.layoutIds, and
 * collectDependencies hands the binding runtime three further mappers.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.image.request.provider.image.AdImageProvider;
import app.image.request.AdTextProvider;
import core.util.text.codec.strings.StringDecoder;
import core.util.text.codec.strings.StringDecoder2;

/**
 * DataBinder映射
 *
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout id to a count, where a value above zero means the root view must carry a tag.
     * SparseIntArray.get returns 0 for absent keys, so unlisted layouts skip the check.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    /**
     * 布局 tag 与布局 id 的对应表
     */
    public static class LayoutIdMap {
        /**
         * Shared static lookup read by getLayoutId, where any tag absent here resolves to layout
         * id 0.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    /**
     * 获取视图绑定
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early keeps views[0] from being read on a null or empty array.
        if (views == null || views.length == 0) return null;
        // Only the first view's tag is checked.
        if (tagRequirements.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 104));
            }
        }
        return null;
    }

    /**
     * 获取布局 id
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * 获取视图binder
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequirements.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 140));
            }
        }
        return null;
    }

    /**
     * 获取所有的映射器
     *
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper comes first, followed by the two provider mappers.
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AdTextProvider());
        result.add(new AdImageProvider());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id, so this mapper supplies no binding-variable names.
        return null;
    }
}
