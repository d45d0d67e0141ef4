/*
 * Acts as this module's data-binding mapper, but resolves no bindings itself: both getDataBinder
 * overloads return null or throw, getLayoutId reads LayoutIdMap, and collectDependencies hands
 * lookups off to four other mappers. sLayoutIdsWithTags and LayoutIdMap.layoutIds start empty, so
 * while nothing is put into them every layout id falls through to null and every key to 0.
 */
package app.ui.binder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.util.text.codec.StringDecoder;
import app.binding.extra.BasicBindingMapper;
import app.image.request.AdTextProvider;
import app.modules.shared.feature.extra.ModuleBinderMapper;

/**
 * DataBinderMapper，数据绑定的中介者
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * layout id
     */
    public static final SparseIntArray sLayoutIdsWithTags = new SparseIntArray(0);

    /**
     * @param component DataBindingComponent
     * @param v         绑定的根视图
     * @param layoutId  布局 id
     * @return 绑定对象，此处总是 null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] v, int layoutId) {
        // A layout counts as tagged when sLayoutIdsWithTags holds a positive value for it;
        // SparseIntArray.get returns 0 for absent keys, so unknown ids go straight to null. Only
        // the first root view's tag is checked.
        if (v != null && v.length != 0 && sLayoutIdsWithTags.get(layoutId) > 0) {
            if (v[0].getTag() != null) {
                return null;
            }
            // A tagged layout whose first root view has no tag is rejected with a RuntimeException
            // whose message is decoded at runtime.
            throw new RuntimeException(StringDecoder.decode(
                    new byte[]{}, 30));
        }
        return null;
    }

    /**
     * @return 依赖的 mapper 列表
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added: the base adapters mapper and three module
        // mappers that can serve layouts this mapper returns nothing for.
        ArrayList<DataBinderMapper> list = new ArrayList<>(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new AdTextProvider());
        list.add(new ModuleBinderMapper());
        list.add(new BasicBindingMapper());
        return list;
    }

    /**
     * @param key 布局标签
     * @return 布局 id，找不到时为 0
     */
    @Override
    public int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        // The null check above comes first; a missing key yields null from HashMap, and unboxing
        // that null directly would throw NullPointerException.
        Integer value = LayoutIdMap.layoutIds.get(key);
        if (value != null) {
            return value;
        }
        return 0;
    }

    /**
     * @param component DataBindingComponent
     * @param v         绑定的视图
     * @param layoutId  布局 id
     * @return 绑定对象，此处总是 null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
        // Same tag rule as the array overload, but v is dereferenced without a null check, so v
        // must be non-null for any tagged layout id.
        if (sLayoutIdsWithTags.get(layoutId) > 0) {
            if (v.getTag() != null) {
                return null;
            }
            throw new RuntimeException(StringDecoder.decode(
                    new byte[]{}, 16));
        }
        return null;
    }

    /**
     * No BR ids are named here, so every id converts to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * 布局标签到布局 id 的映射
     */
    public static class LayoutIdMap {
        /**
         * Starts empty with capacity 0; getLayoutId returns 0 for every key until entries are put
         * here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
