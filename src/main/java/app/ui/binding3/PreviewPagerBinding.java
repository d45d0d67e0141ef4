/*
 * Holds typed references to a preview pager screen's views: a ViewPager2, four TextViews and a
 * RelativeLayout, which the constructor stores in final fields. The constructor forwards
 * component, root and localFieldCount to o00OO0oo_2 and adds no binding logic, so a subclass must
 * supply the view references.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import o0ooo.o00OO.o00OO0oo_2;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PreviewPagerBinding extends o00OO0oo_2 {

    public PreviewPagerBinding(Object component, View root, int localFieldCount, RelativeLayout back, LinearLayout coordinator, TextView fileName, TextView fileSize, TextView index, TextView indexTotal, ViewPager2 viewpager2) {
        super(component, root, localFieldCount);
        // fileName is kept as titleText, fileSize as contentText, index as pageIndicator and
        // indexTotal as countText.
        this.backgroundLayout = back;
        this.titleText = fileName;
        this.contentText = fileSize;
        this.pageIndicator = index;
        this.countText = indexTotal;
        this.pager = viewpager2;
    }

    @NonNull
    public final RelativeLayout backgroundLayout

    ;
    @NonNull
    public final TextView titleText

    ;
    @NonNull
    public final TextView contentText

    ;
    @NonNull
    public final TextView pageIndicator

    ;
    @NonNull
    public final TextView countText

    ;
    @NonNull
    public final ViewPager2 pager

    ;
}
