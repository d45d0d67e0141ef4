/*
 * Tells known layouts from unknown ones and builds the list of delegate mappers used with this
 * one. validateViewTags returns null for an empty view array or an unknown code, then checks the
 * first view's tag. It returns null on every path that does not throw. createDelegates builds a
 * new ordered list on each call.
 */
package app.feature.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import lib.binding.BaseLayoutMap;
import lib.binding.DataBindingComponent;
import lib.binding.DataBindingUtil;

public class LayoutBinderMapper extends BaseLayoutMap {

    /**
     * Keys are layout codes, and a code counts as known only when its value is positive. 86 only
     * sets the initial capacity.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(86);

    // A known layout whose root view carries no tag cannot be bound.
    @Override
    public DataBindingUtil validateViewTags(DataBindingComponent bindingComponent, View[] view, int layoutCode) {
        if (view == null || view.length == 0) return null;
        // SparseIntArray.get returns 0 for a missing key. So an unrecorded code such as 42 yields
        // 0 and returns null, as does a recorded 0 or a negative value.
        if (layoutCodes.get(layoutCode) <= 0) return null;

        // Only the first view, taken as the root, is inspected.
        final Object tag = view[0].getTag();
        if (tag == null) throw new RuntimeException(app.util.text.codec.strings.StringDecoder.decode(new byte[]{72, 72,
                85, 81, 90, 48, 99, 113, 88, 121, 120, 89, 101, 66, 66, 120, 66, 50, 74, 67, 73, 119, 78, 51, 70,
                110, 69, 61, 10}, 106));

        return null;
    }

    @Override
    public List<DataBinderMapper> createDelegates() {
        // The initial capacity of 19 matches the nineteen registration calls below, and the list
        // keeps their order.
        List<DataBinderMapper> delegates = new ArrayList<>(19);
        // Delegates named by a class-name string go to AppDataBinderMapper.add instead of being
        // built here with new.
        app.config3.AppDataBinderMapper.add(delegates, "lib.binding.core.mapper.CoreBinderMapper");

        app.config3.AppDataBinderMapper.add(delegates, "app.content.mapper.ContentDataBinderMapper");

        delegates.add(new app.image.request.AdTextProvider());
        app.config3.AppDataBinderMapper.add(delegates, "app.ads.render.provider.image.AdImageProvider");

        delegates.add(new app.binding.extra.BasicBindingMapper());

        delegates.add(new app.ui.binder.DataBinderMapperImpl());
        delegates.add(new app.binding.generated.AppBindingMapper());
        delegates.add(new app.ad.template.TemplateViewFactory());
        delegates.add(new app.autosize.BindingFactory());

        app.config3.AppDataBinderMapper.add(delegates, "app.feature.image.ImageItemBinder");
        app.config3.AppDataBinderMapper.add(delegates, "app.feature.text.TextItemBinder");

        delegates.add(new app.ad.databinding.mapper.AdDataBinderMapper());
        app.config3.AppDataBinderMapper.add(delegates, "app.pages.DataBinderMapper");
        app.config3.AppDataBinderMapper.add(delegates, "app.feature.layout.LayoutBinderMapper");
        app.config3.AppDataBinderMapper.add(delegates, "app.feature.divider.DividerDataBinderMapper");

        delegates.add(new app.draw.binding.DrawBinderMapper());
        delegates.add(new app.databinding.internal.layout.LayoutDataBinderMapper());
        delegates.add(new app.ui.tabs.TabViewFactory());
        delegates.add(new app.intent.util.WebDataBinderMapper());

        return delegates;
    }
}
